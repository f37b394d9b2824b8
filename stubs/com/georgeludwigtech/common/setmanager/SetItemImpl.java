/*
 * Stands in for the outside library com.georgeludwigtech (common.setmanager): an item holding a string.
 */
package com.georgeludwigtech.common.setmanager;

public class SetItemImpl implements SetItem {

	private final String value;

	public SetItemImpl(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
