package it.jrc.emm.common.util.test;

import it.jrc.emm.common.util.StringToDate;

import java.time.LocalDate;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test functionalities of the StringToDate
 */
public class TestStringToDate {

	/**
	 * Strings in different formats each give their date.
	 */
	@Test
	public void transformFormats() {
		LocalDate date = LocalDate.of(2020, 1, 5);
		Assert.assertEquals(date, StringToDate.transform("05 Jan 2020"));
		Assert.assertEquals(date, StringToDate.transform("1/05/2020"));
		Assert.assertEquals(date, StringToDate.transform("2020-01-05 10:15"));
		Assert.assertEquals(date, StringToDate.transform("2020-01-05T10:15:30+01:00"));
		Assert.assertEquals(date, StringToDate.transform("Sun, 5 Jan 2020 10:15:30 GMT"));
	}

	/**
	 * The AM/PM pattern reads both morning and afternoon times.
	 */
	@Test
	public void transformAmPm() {
		Assert.assertEquals(LocalDate.of(2020, 1, 5), StringToDate.transform("1/05/2020 10:15:30 AM"));
		Assert.assertEquals(LocalDate.of(2020, 1, 5), StringToDate.transform("1/05/2020 10:15:30 PM"));
	}

	/**
	 * Null and a string that no format matches give null.
	 */
	@Test
	public void transformNothing() {
		Assert.assertNull(StringToDate.transform(null));
		Assert.assertNull(StringToDate.transform("5th of January"));
	}
}
