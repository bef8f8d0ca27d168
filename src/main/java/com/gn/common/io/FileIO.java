/*
 * Base for readers and writers that share one File, fixed at construction and never null.
 */
package com.gn.common.io;

import com.gn.common.exception.ArgumentNullException;

import java.io.File;

/**
 * Basisklasse für das Lesen und Schreiben der übergebenen Datei.
 */
public abstract class FileIO
{
	private final File file;

	public FileIO(File file)
	{
		// Only null is rejected; whether the file exists is not checked here.
		if(file == null)
			throw new ArgumentNullException();

		this.file = file;
	}

	public File getFile()
	{
		return file;
	}
}
