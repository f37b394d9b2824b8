/*
 * Stands in for the outside library com.georgeludwigtech (common.setmanager): a set kept in a file,
 * one item a line; the file is created when missing and an item already there is not written again.
 */
package com.georgeludwigtech.common.setmanager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Collections;

public class FileSystemSetManagerImpl implements SetManager {

	private final File file;

	public FileSystemSetManagerImpl(File file) {
		this.file = file;
	}

	public synchronized void addSetItem(SetItem setItem) throws Exception {
		file.createNewFile();
		if (!Files.readAllLines(file.toPath()).contains(setItem.getValue())) {
			Files.write(file.toPath(), Collections.singletonList(setItem.getValue()), StandardOpenOption.APPEND);
		}
	}
}
