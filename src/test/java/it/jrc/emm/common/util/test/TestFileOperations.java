package it.jrc.emm.common.util.test;

import it.jrc.emm.common.util.FileOperations;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Test functionalities of the FileOperations
 */
public class TestFileOperations {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Text written in a charset is read back in it, line by line and trimmed; a missing file gives null.
	 */
	@Test
	public void writeAndReadLines() {
		String fileName = new File(folder.getRoot(), "lines.txt").getPath();
		Assert.assertTrue(FileOperations.StringToFile(fileName, " Zürich \n\nRoma", "UTF-16"));
		Assert.assertEquals(Arrays.asList("Zürich", "", "Roma"), FileOperations.readLinesFromFile(fileName, "UTF-16"));
		Assert.assertNull(FileOperations.readLinesFromFile(new File(folder.getRoot(), "missing.txt").getPath(), "UTF-16"));
	}

	/**
	 * Bytes are written to a path; a path in a missing folder gives false.
	 */
	@Test
	public void writeTo() throws IOException {
		File file = new File(folder.getRoot(), "bytes.bin");
		byte[] bytes = { 1, 2, 3 };
		Assert.assertTrue(FileOperations.writeTo(file.toPath(), bytes));
		Assert.assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
		Assert.assertFalse(FileOperations.writeTo(new File(folder.getRoot(), "missing/bytes.bin").toPath(), bytes));
	}

	/**
	 * Properties are decoded in the given charset.
	 */
	@Test
	public void readProperties() throws IOException {
		File file = folder.newFile("city.properties");
		Files.write(file.toPath(), "name=Zürich\n".getBytes("UTF-8"));
		Assert.assertEquals("Zürich", FileOperations.readProperties(file.getPath(), "UTF-8").getProperty("name"));
	}

	/**
	 * A new or existing directory gives true; a regular file gives false.
	 */
	@Test
	public void createDirectory() throws IOException {
		File directory = new File(folder.getRoot(), "a/b");
		Assert.assertTrue(FileOperations.createDirectory(directory));
		Assert.assertTrue(directory.isDirectory());
		Assert.assertTrue(FileOperations.createDirectory(directory));
		Assert.assertFalse(FileOperations.createDirectory(folder.newFile("file.txt")));
	}

	/**
	 * Files in a directory are deleted and sub-folders kept; a non-directory gives false.
	 */
	@Test
	public void deleteFiles() throws IOException {
		File file = folder.newFile("file.txt");
		File subFolder = folder.newFolder("sub");
		Assert.assertTrue(FileOperations.deleteFiles(folder.getRoot()));
		Assert.assertFalse(file.exists());
		Assert.assertTrue(subFolder.isDirectory());
		Assert.assertFalse(FileOperations.deleteFiles(folder.newFile("other.txt")));
	}
}
