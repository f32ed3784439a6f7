/*
 * Simple XML converter that turns an element's children into an Amounts map. Each child's tag name
 * is the currency key and its text is the price. read delegates to readAmount, which takes
 * children with getNext until it returns null. A price under RUR or RUB is put under both codes.
 */
package ua.lorvotix.api.utils;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import ua.lorvotix.api.models.avia.Amounts;

public class AmountXmlConverter implements Converter {

	@Override
	public Object read(InputNode node) throws Exception {
		return readAmount(node);
	}

	@Override
	public void write(OutputNode node, Object value) throws Exception {
		writeAmount(node, (Amounts) value);
	}

	/**
	 * Reads every child element as a currency code (tag name) and its price (tag value).
	 * */
	public Amounts readAmount(InputNode node) throws Exception {
		Amounts amounts = new Amounts();
		InputNode child = node.getNext();
		while (child != null) {
			String tag = child.getName();
			String price = child.getValue();
			amounts.put(tag, price);
			// Example: <RUR>100</RUR> puts "100" under RUR and then under RUB. If both RUR and RUB
			// children are present, each key receives two puts in document order.
			if (isRubleCode(tag)) {
				//Manually duplicate ruble price under its second possible key
				amounts.put(otherRubleCode(tag), price);
			}
			child = node.getNext();
		}
		return amounts;
	}

	public void writeAmount(OutputNode node, Amounts amounts) throws Exception {
		throw new UnsupportedOperationException("Not implemented.");
	}

	
	/* Implementation */
	
	private Boolean isRubleCode(String label) {
		// The match is exact and case-sensitive, so "rub" is not treated as a ruble code.
		return label.contentEquals("RUR") || label.contentEquals("RUB");
	}

	private String otherRubleCode(String tag) {
		return tag.contentEquals("RUR") ? "RUB" : "RUR";
	}
}
