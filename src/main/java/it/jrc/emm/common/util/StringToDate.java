package it.jrc.emm.common.util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * attempts to take a date as a String and convert it to a set of common date formats
 * as a LocalDate format is specified, output will always be a LocalDate 
 */
public class StringToDate {
	
	/**
	 * Order matters because transform keeps the first formatter that parses, so an earlier pattern
	 * wins when several accept the same string.
	 */
	private static List<DateTimeFormatter> stringDateFormats = new ArrayList<DateTimeFormatter>();	
	
	static
	{
		
		/* possible date formats ; 
			they can be updated as required, in order to extend, reduce, re-order 
		*/
		stringDateFormats.add(DateTimeFormatter.ofPattern("dd MMM yyyy"));
		// "dd" is two digits wide, so "3/05/2021" parses here and "3/5/2021" does not.
		stringDateFormats.add(DateTimeFormatter.ofPattern("M/dd/yyyy"));
		stringDateFormats.add(DateTimeFormatter.ofPattern("M/dd/yyyy hh':'mm':'ss a"));
		stringDateFormats.add(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
		stringDateFormats.add(DateTimeFormatter.ofPattern("yyyy-MM-dd HH':'mm"));
		stringDateFormats.add(DateTimeFormatter.ofPattern("yyyy-MM-dd HH':'mm':'ss"));
		stringDateFormats.add(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH':'mm':'ss"));
		stringDateFormats.add(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH':'mm':'ssz"));
		stringDateFormats.add(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssz"));
		stringDateFormats.add(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ"));
		stringDateFormats.add(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH':'mm':'ss'.'SSS'Z'"));
		
		//	standard formatters
		stringDateFormats.add(DateTimeFormatter.ISO_DATE);
		stringDateFormats.add(DateTimeFormatter.ISO_DATE_TIME);
		stringDateFormats.add(DateTimeFormatter.ISO_INSTANT);
		stringDateFormats.add(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
		stringDateFormats.add(DateTimeFormatter.ISO_OFFSET_DATE);
		stringDateFormats.add(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
		stringDateFormats.add(DateTimeFormatter.ISO_ZONED_DATE_TIME);
		stringDateFormats.add(DateTimeFormatter.RFC_1123_DATE_TIME);
	}
	
	public static LocalDate transform(final String str)
	{
		// Both a null input and a string that no format matches give null. A parse failure never
		// reaches the caller.
		if (str == null)
			return null;
		
		LocalDate date = null;
		for (final DateTimeFormatter sdf : stringDateFormats)
		{
			try
			{	
				// Only the date part is kept. "2020-01-02T10:15:30" gives 2020-01-02, and the time
				// and zone are dropped.
				date = LocalDate.parse(str, sdf);
			}
			catch (DateTimeParseException dtpe)
			{
				// do nothing
			}
			if (date != null)
			{
				break;
			}
		}
		return date;
	}
}
