/*
 * Simple XML converter that builds a LocalizationMap from an element's children. Each child's tag
 * name is passed to addLocalization as the language code, with its text as the value. read
 * delegates to readLocalization, which pulls children with getNext until it returns null.
 */
package ua.lorvotix.api.utils;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import ua.lorvotix.api.models.avia.LocalizationMap;

public class LocalizationConverter implements Converter {

	@Override
	public Object read(InputNode node) throws Exception {
		return readLocalization(node);
	}

	@Override
	public void write(OutputNode node, Object value) throws Exception {
		writeLocalization(node, (LocalizationMap) value);
	}

	/**
	 * Reads every child element as a language code (tag name) and its text (tag value).
	 * */
	public LocalizationMap readLocalization(InputNode node) throws Exception {
		LocalizationMap names = new LocalizationMap();
		InputNode child = node.getNext();
		// An element with no children yields an empty map.
		while (child != null) {
			String code = child.getName();
			String name = child.getValue();
			names.addLocalization(code, name);
			child = node.getNext();
		}
		return names;
	}

	public void writeLocalization(OutputNode node, LocalizationMap map) throws Exception {
		throw new UnsupportedOperationException("Not implemented.");
	}
}
