package com.ibm.rqm.datapool.service.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/** The datapool's CSV data: the separator comes from the first line, quoted fields keep separators and spaces. */
public class CSVParserTest {

	@Test
	public void semicolonFileKeepsQuotedSeparator() throws Exception {
		// The first line sets ';' as the separator. The unquoted "Name " loses its space, while
		// the quoted field keeps its spaces and semicolon.
		String csv = "Name ;\" a;b \"\nx;2\n";
		String[][] rows = CSVParser.csv2Array(new ByteArrayInputStream(csv.getBytes("UTF-8")));
		// The trailing newline adds no empty row.
		assertEquals(2, rows.length);
		assertArrayEquals(new String[] {"Name", " a;b "}, rows[0]);
		assertArrayEquals(new String[] {"x", "2"}, rows[1]);
	}
}
