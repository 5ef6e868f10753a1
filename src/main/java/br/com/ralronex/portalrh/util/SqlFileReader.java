/*
 * Loads an SQL text file from the classpath folder sql and returns its content as a UTF-8 string.
 */
package br.com.ralronex.portalrh.util;

import com.google.common.base.Charsets;
import com.google.common.io.Resources;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class SqlFileReader {

	private static final String BASE_PATH = "sql";

	public static String readSqlFile(String fileName) throws IOException {
		String filePath = BASE_PATH + File.separator + fileName;
		// Guava's getResource throws IllegalArgumentException, not IOException, when the file is
		// not on the classpath.
		URL resource = Resources.getResource(filePath);
		return Resources.toString(resource, Charsets.UTF_8);
	}
	
}
