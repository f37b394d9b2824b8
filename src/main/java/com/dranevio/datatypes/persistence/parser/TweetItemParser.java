/*
 * Upgrades a delimited tweet record one format version at a time and then builds a TweetItem from
 * it. Version 0 is rewritten to the version 1 layout and version 1 to version 2. The result is
 * accepted only if the version reached equals TweetItem.CURRENT_VERSION; otherwise it throws with
 * the original input.
 */
package com.dranevio.datatypes.persistence.parser;

import com.georgeludwigtech.common.util.Strings;
import com.dranevio.datatypes.twitter.TweetItem;

public class TweetItemParser extends AbstractRecordParser {
	@Override
	public Object parse(int version, String recordString) throws Exception {
		int currentVersion = version;
		String workingRecordString = recordString;
		// The steps have no else, so a version 0 record passes through both transforms and ends at
		// version 2, while version 2 or higher skips both.
		if (currentVersion == 0){
			workingRecordString = transformV0(workingRecordString);
			currentVersion += 1;
		}
		if (currentVersion == 1){
			workingRecordString = transformV1(workingRecordString);
			currentVersion += 1;
		}
		if ( currentVersion == TweetItem.CURRENT_VERSION){
			return new TweetItem(workingRecordString);
		} else {
			throw new Exception("unable to parse version " + version + " recordString: " + recordString);
		}
	}

	private static String transformV0(String recordString) {
		// String.split treats DELIM as a regular expression and drops trailing empty fields, so
		// the record must still yield seven fields, indexes 0 to 6.
		String[] oldFields = recordString.split(TweetItem.DELIM);
		String[] newFields = new String[12];
		// Each new field carries its own trailing delimiter; slots with no old value get fixed
		// placeholder text, and slot 9 gets false.
		newFields[0] = "uninitId" + TweetItem.DELIM;
		newFields[1] = oldFields[0] + TweetItem.DELIM;
		newFields[2] = "uninitDate" + TweetItem.DELIM;
		newFields[3] = oldFields[5] + TweetItem.DELIM;
		newFields[4] = oldFields[1] + TweetItem.DELIM;
		newFields[5] = oldFields[2] + TweetItem.DELIM;
		newFields[6] = oldFields[3] + TweetItem.DELIM;
		newFields[7] = oldFields[4] + TweetItem.DELIM;
		newFields[8] = "uninitSnapshotUrl" + TweetItem.DELIM;
		newFields[9] = false + TweetItem.DELIM;
		newFields[10] = "uninitHashtags" + TweetItem.DELIM;
		newFields[11] = oldFields[6] + TweetItem.DELIM;
		return Strings.flatten(newFields);
	}
	
	private static String transformV1(String recordString) {
		// transform from 1 to 2
		
		String[] oldFields = recordString.split(TweetItem.DELIM);
		String[] newFields = new String[13];
		newFields[0] = oldFields[0] + TweetItem.DELIM;
		newFields[1] = oldFields[1] + TweetItem.DELIM;
		newFields[2] = oldFields[2] + TweetItem.DELIM;
		// This inserted placeholder is the only change, and old fields 3 to 11 each move up one
		// place, so old field 3 lands at index 4.
		newFields[3] = "uninitPubTrgtDsply" + TweetItem.DELIM;
		newFields[4] = oldFields[3] + TweetItem.DELIM;
		newFields[5] = oldFields[4] + TweetItem.DELIM;
		newFields[6] = oldFields[5] + TweetItem.DELIM;
		newFields[7] = oldFields[6] + TweetItem.DELIM;
		newFields[8] = oldFields[7] + TweetItem.DELIM;
		newFields[9] = oldFields[8] + TweetItem.DELIM;
		newFields[10] = oldFields[9] + TweetItem.DELIM;
		newFields[11] = oldFields[10] + TweetItem.DELIM;
		newFields[12] = oldFields[11] + TweetItem.DELIM;
		return Strings.flatten(newFields);
	}

	@Override
	public int getCurrentRecordVersion() {
		return TweetItem.CURRENT_VERSION;
	}
}
