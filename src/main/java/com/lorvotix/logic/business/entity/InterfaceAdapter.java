/*
 * Lets Gson store values declared as an interface by wrapping each one in an object whose "type"
 * member holds the concrete class name and whose "data" member holds its normal serialization.
 * Reading reverses this: both members are required, the class is loaded by name with
 * Class.forName, and the data is deserialized as that class. The adapter applies only to the types
 * it is registered for on a Gson builder.
 */
package com.lorvotix.logic.business.entity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Handles interface instance de/serialization.
 *
 * @param <T> the interface type
 */
public final class InterfaceAdapter<T> implements JsonDeserializer<T>, JsonSerializer<T> {
    @Override
    public JsonElement serialize(T object, Type interfaceType, JsonSerializationContext context) {
        final JsonObject wrapper = new JsonObject();
        wrapper.addProperty("type", object.getClass().getName());
        wrapper.add("data", context.serialize(object));
        return wrapper;
    }

    @Override
    public T deserialize(JsonElement elem, Type interfaceType, JsonDeserializationContext context) throws JsonParseException {
        // A non-object element, such as a bare string, fails this cast with a ClassCastException
        // rather than a JsonParseException.
        final JsonObject wrapper = (JsonObject) elem;
        final JsonElement typeName = this.getRequiredMember(wrapper, "type");
        final JsonElement data = this.getRequiredMember(wrapper, "data");
        final Type actualType = this.toType(typeName);
        return context.deserialize(data, actualType);
    }

    private Type toType(JsonElement typeElem) {
        try {
            return Class.forName(typeElem.getAsString());
        } catch (ClassNotFoundException e) {
            throw new JsonParseException(e);
        }
    }

    private JsonElement getRequiredMember(JsonObject object, String memberName) {
        final JsonElement member = object.get(memberName);
        if (member == null) {
            throw new JsonParseException("no '" + memberName + "' member found in what was expected to be an interface wrapper");
        }
        return member;
    }
}
