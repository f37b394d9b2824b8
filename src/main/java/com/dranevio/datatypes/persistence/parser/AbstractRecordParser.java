/*
 * Base of the parsers that read a stored record of a given format version.
 */
package com.dranevio.datatypes.persistence.parser;

public abstract class AbstractRecordParser {

	public abstract Object parse(int version, String recordString) throws Exception;

	public abstract int getCurrentRecordVersion();
}
