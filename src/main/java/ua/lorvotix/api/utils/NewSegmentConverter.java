/*
 * Simple XML converter that maps a segment element to a FlightQuery. read delegates to
 * readSegment, which copies the date, arrival and departure children into the matching setters and
 * ignores any other tags. An element with no children keeps its own text as total info instead.
 */
package ua.lorvotix.api.utils;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import ua.lorvotix.api.models.avia.FlightQuery;

public class NewSegmentConverter implements Converter {

	@Override
	public Object read(InputNode node) throws Exception {
		return readSegment(node);
	}

	@Override
	public void write(OutputNode node, Object value) throws Exception {
		writeSegment(node, (FlightQuery) value);
	}

	public FlightQuery readSegment(InputNode node) throws Exception {
		// This is read before any child is taken, and it is used only when the first getNext
		// returns null.
		String info = node.getValue();
		FlightQuery flightQuery = new FlightQuery();

		//Without child elements the node's own text is kept as the whole segment info
		InputNode child = node.getNext();
		if (child == null){
			flightQuery.setTotalInfo(info);
		}
		
		// Example: <segment><date>d</date><city>x</city></segment> sets only the date, because
		// city matches no branch. A repeated date tag calls setDate again with the later value.
		while (child != null) {
			String tag = child.getName();
			if (tag.contentEquals("date")){
				flightQuery.setDate(child.getValue());
			} else if (tag.contentEquals("arrival")) {
				flightQuery.setArrival(child.getValue());
			} else if (tag.contentEquals("departure")) {
				flightQuery.setDeparture(child.getValue());
			}
			child = node.getNext();
		}
		return flightQuery;
	}

	public void writeSegment(OutputNode node, FlightQuery value) throws Exception {
		throw new UnsupportedOperationException("Not implemented.");
	}
}
