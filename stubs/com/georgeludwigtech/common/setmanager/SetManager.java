/*
 * Stands in for the outside library com.georgeludwigtech (common.setmanager): a set of items.
 */
package com.georgeludwigtech.common.setmanager;

public interface SetManager {

	void addSetItem(SetItem setItem) throws Exception;
}
