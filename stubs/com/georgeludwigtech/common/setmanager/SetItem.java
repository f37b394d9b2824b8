/*
 * Stands in for the outside library com.georgeludwigtech (common.setmanager): one item of a set.
 */
package com.georgeludwigtech.common.setmanager;

public interface SetItem {

	String getValue();
}
