/*
 * Reads tweet records of each format version through TweetItemParser.
 */
package com.dranevio.datatypes.persistence.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dranevio.datatypes.twitter.TweetItem;

import org.junit.Test;

public class TweetItemParserTest {

	/**
	 * The trailing DELIM does not add a field, because String.split with no limit drops trailing
	 * empty strings.
	 */
	private static String record(String... fields) {
		return String.join(TweetItem.DELIM, fields) + TweetItem.DELIM;
	}

	private static String[] parse(int version, String recordString) throws Exception {
		return ((TweetItem) new TweetItemParser().parse(version, recordString)).getFields();
	}

	@Test
	public void testVersion0RecordIsUpgraded() throws Exception {
		// A version 0 record has seven fields and comes back as the current thirteen. The missing
		// ones are filled with "uninit…" placeholders and "false", and the originals move: o0 to
		// index 1, o5 to index 4, o1 through o4 to indexes 5 through 8, and o6 to index 12.
		assertArrayEquals(new String[] {"uninitId", "o0", "uninitDate", "uninitPubTrgtDsply", "o5", "o1", "o2", "o3", "o4",
				"uninitSnapshotUrl", "false", "uninitHashtags", "o6"},
				parse(0, record("o0", "o1", "o2", "o3", "o4", "o5", "o6")));
	}

	@Test
	public void testOtherVersions() throws Exception {
		// A version 1 record has twelve fields; "uninitPubTrgtDsply" is inserted at index 3 and
		// the rest shift right by one.
		assertArrayEquals(new String[] {"f0", "f1", "f2", "uninitPubTrgtDsply", "f3", "f4", "f5", "f6", "f7", "f8", "f9", "f10", "f11"},
				parse(1, record("f0", "f1", "f2", "f3", "f4", "f5", "f6", "f7", "f8", "f9", "f10", "f11")));
		String[] current = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m"};
		// A current-version record passes through untouched.
		assertArrayEquals(current, parse(2, record(current)));
		assertEquals(2, new TweetItemParser().getCurrentRecordVersion());
		// Versions both above and below the known range must fail with the same message.
		for (int version : new int[] {3, -1}) {
			try {
				parse(version, "x");
				fail();
			} catch (Exception e) {
				assertEquals("unable to parse version " + version + " recordString: x", e.getMessage());
			}
		}
	}
}
