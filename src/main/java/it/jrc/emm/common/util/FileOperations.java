/*
 * Static helpers read and write whole files in a given charset and manage a directory's contents,
 * reporting failure through null or false instead of throwing. Readers and writers are opened in
 * try-with-resources, so streams close on both success and failure.
 */
package it.jrc.emm.common.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Properties;

public class FileOperations {

	public static ArrayList<String> readLinesFromFile(String fileName, String inputCharacterSet) {
		ArrayList<String> lines = new ArrayList<String>();
		try (FileInputStream stream = new FileInputStream(fileName);
				BufferedReader in = new BufferedReader(new InputStreamReader(stream, inputCharacterSet))) {
			String line;
			while ((line = in.readLine()) != null) {
				// Leading and trailing whitespace is dropped, so a blank or whitespace-only line
				// still adds an empty string.
				line = line.trim();
				lines.add(line);
			}
		} catch (Exception e) {
			// Any failure, including an unknown charset name or a missing file, yields null rather
			// than a partial list.
			return null;
		}
		return lines;
	}

	public static boolean StringToFile(String fileName, String s, String encoding) {
		try (FileOutputStream stream = new FileOutputStream(fileName);
				BufferedWriter out = new BufferedWriter(new OutputStreamWriter(stream, encoding))) {
			out.write(s);
		} catch (IOException e) {
			return false;
		}
		return true;
	}

	public static Properties readProperties(String fileName, String charCode) {
		Properties properties = new Properties();

		try (FileInputStream stream = new FileInputStream(fileName);
				BufferedReader f = new BufferedReader(new InputStreamReader(stream, charCode))) {
			properties.load(f);
		} catch (IOException e) {
			return null;
		}
		return properties;
	}

	public static boolean createDirectory(File directory) {
		try {
			// A missing path counts as success once mkdirs is called; an existing plain file is
			// refused and an existing directory accepted.
			if (!directory.exists()) {
				directory.mkdirs();
				return true;
			} else if (directory.isFile()) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean deleteFiles(File directory) {
		try {
			if (directory.exists() == false || directory.isDirectory() == false) {
				return false;
			} else {
				for (File file : directory.listFiles()) {
					// Only plain files at the top level are deleted; subdirectories and their
					// contents stay.
					if (file.isDirectory() == false) {
						file.delete();
					}
				}
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public static boolean writeTo(Path path, byte[] bytes) {
		try {
			Files.write(path, bytes);
			return true;
        } catch (IOException iox) {
           return false;
        }
	}


}
