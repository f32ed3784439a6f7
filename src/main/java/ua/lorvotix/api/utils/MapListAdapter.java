package ua.lorvotix.api.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson adapter for a JSON array of flat objects whose values are read as strings.
 */
public class MapListAdapter extends TypeAdapter<List<Map<String, String>>> {

	@Override
	public List<Map<String, String>> read(JsonReader reader) throws IOException {
		return this.readList(reader);
	}

	@Override
	public void write(JsonWriter out, List<Map<String, String>> value) throws IOException {
		this.writeList(out, value);
	}

	/**
	 * Reads a JSON array into a list of maps with String keys and String values.
	 * Array elements that are not objects are skipped.*/	
	public List<Map<String, String>> readList(JsonReader reader) throws IOException {
		
		List<Map<String, String>> list = new ArrayList<>();			
		
		// Throws unless the next token is an array; a JSON null here fails as well.
		reader.beginArray();
		while (reader.hasNext()) {
			// Numbers, strings, nulls and nested arrays in the array are skipped whole, so one
			// stray element doesn't abort reading.
			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				list.add(readMap(reader));	
			} else {
				reader.skipValue();
			}			
		}
		reader.endArray();
		
		return list;
	}	
		
	/**  
	 * Reads one JSON object into a map; null values are stored as empty strings.
	 * */
	private Map<String, String> readMap(JsonReader reader) throws IOException {

		Map<String, String> placeMap = new HashMap<>();

		reader.beginObject();
		while (reader.hasNext()) {
			
			String name = reader.nextName(); //read label
			
			String value = "";
			if (reader.peek() != JsonToken.NULL) {
				// Numbers come back as their text; booleans or nested objects and arrays throw
				// IllegalStateException.
				value = reader.nextString();
			} else {
				reader.nextNull();		
				//skip null and keep the empty value
			}
			// With a repeated key, the later value replaces the earlier one.
			placeMap.put(name, value);
		}
		reader.endObject();
		
		return placeMap;
	}

	public void writeList(JsonWriter out, List<Map<String, String>> list) throws IOException {
		//Serialization is not supported; nothing is written
	}
}
