package com.ibm.rqm.reports.common;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.reports.colors.Color;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

public class ReportUtil {

	private static final ITracer tracer = RlmTracer.getTracer("com.ibm.rqm.reports.service"); //$NON-NLS-1$

	public static ResourceBundle getResourceBundle(Locale locale) {
		
		ResourceBundle bundle = null; 
		
		// If a Locale is passed in then try and load the property file for that
		// Locale
		if (locale != null) {
			bundle = ResourceBundle.getBundle("com.ibm.rqm.reports.nls.reports", locale); //$NON-NLS-1$
		} else {
			// Just load the property file using the default locale
			bundle = ResourceBundle.getBundle("com.ibm.rqm.reports.nls.reports"); //$NON-NLS-1$
		}
		return bundle;
	}
	
	// static methods for getting colors
	
	private static Map<String,Color> colorMap = new HashMap<String,Color>();
	private static List<Color> colorList = new ArrayList<Color>();
	
	/**
	 * Loads the colour table once, when the class loads. Each line is "red,green,blue" followed by
	 * optional ids, for example "255,0,0,fail,error". One Color object is shared by every id on
	 * its line and by the list. A later line with the same id replaces the earlier mapping.
	 */
	static
	{
		
		// class loader of Class in the bundle, which will have access to the plugin resources.
		InputStream inStream = ReportUtil.class.getClassLoader().getResourceAsStream("com/ibm/rqm/reports/colors/colors.map"); //$NON-NLS-1$
		try {
			InputStreamReader reader = new InputStreamReader(inStream);
			BufferedReader bReader = new BufferedReader(reader);
			boolean continueReading = true;

			while (continueReading)
			{
				String line = bReader.readLine();
				if (line != null)
				{
					String[] values = line.split(","); //$NON-NLS-1$
					Color color = new Color(); 
					color.red = Integer.parseInt(values[0]);
					color.green = Integer.parseInt(values[1]);
					color.blue = Integer.parseInt(values[2]);
					if (values.length > 3) {
						for ( int index = 3; index < values.length; index++)
						{
							colorMap.put(values[index].trim(), color);    
						}
					}
					// Every line is added, with or without ids, so list indexes follow line order
					// in the file.
					colorList.add(color);
				}
				else
				{
					continueReading = false;
				}                	
			}
		} catch (IOException e) {
			// On a read error the colours loaded so far stay in place and the class still loads.
			e.printStackTrace();
		}               
	}

	/**
	 * Returns the Color associated with the ID in the map, or black if not found.
	 * @param id
	 * @return
	 */
	public static Color getColor(String id) {
		// Unknown or null ids give a new black Color each time, never a shared instance.
		Color color = colorMap.get(id);
		if (color == null)
			color = new Color(0,0,0);        
		return color;
	}

	/**
	 * Returns the Color associated with the index in the list, or black if not found.
	 * @param index
	 * @return
	 */
	public static Color getColor(int index) {
		Color color = null;
		// Indexes at or beyond the list size give black.
		if (index < colorList.size())
			color = colorList.get(index);
		else
			color = new Color(0,0,0);        
		return color;
	}
	
	public static int getColorListSize() {
		return colorList.size();
	}
	
	/**
	 * Get the first day of week for a given date
	 */
	public static Date getFirstDayOfWeek(long date, Locale locale){
	     
	    Date currentDate = null;
		currentDate = new Date(date );

		Calendar calendar = Calendar.getInstance(locale);
	    calendar.setTime(currentDate);
	     
	    int firstDayOfWeek = calendar.getFirstDayOfWeek();
		int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
	     
	    // Steps back one day at a time, at most six steps, until reaching the locale's first
	    // weekday. The time of day is kept. For example, a Wednesday in a locale whose weeks start
	    // on Monday moves back two days.
	    while (firstDayOfWeek != currentDayOfWeek) {
	        calendar.add(Calendar.DATE,-1);
	        currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
	    }
	     
	    return new Date(calendar.getTimeInMillis());
	}
	
	
	/**
	 * Get the first day of month for a given date
	 */
	public static Date getFirstDayOfMonth(long date, Locale locale){
	     
	    Date currentDate = null;
		currentDate = new Date( date );

		Calendar calendar = Calendar.getInstance(locale);
	    calendar.setTime(currentDate);
	    	     
	    // Only the day changes, so the time of day from the input is kept.
	    calendar.set(Calendar.DAY_OF_MONTH,1);
	     
	    return new Date(calendar.getTimeInMillis());
	}
	
	public static DateFormat getDateFormat(Locale locale) {
		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale);

		/** For arabic, use arabic digits, by setting a DecimalFormat extension. */
		if ("ar".equals(locale.getLanguage())) { //$NON-NLS-1$
			// The number format comes from the default locale; only its digit symbols are changed.
			NumberFormat nf = NumberFormat.getInstance();
			if (nf instanceof DecimalFormat  ) {
				DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
				dfs.setZeroDigit('\u0660');
				((DecimalFormat)nf).setDecimalFormatSymbols(dfs);
				nf.setGroupingUsed(false);
				dateFormat.setNumberFormat(nf);
			}

		}
		return dateFormat;
	}
	


	/**
	 * The enter, exit, warning and info variants all make the same trace call; they differ only in
	 * name.
	 */
	public static void traceInfo(String location, String text) {
		tracer.trace(ReportUtil.class, location, text);
	}
	
	public static void traceEnter(String location, String text) {
		tracer.trace(ReportUtil.class, location, text);
	}
	
	public static void traceExit(String location, String text) {
		tracer.trace(ReportUtil.class, location, text);
	}
	
	public static void traceWarning(String location, String text) {
		tracer.trace(ReportUtil.class, location, text);
	}
	
	public static void traceError(String location, String text, Object ex) {
		// The exception is passed to the tracer only when it is a Throwable. Any other object is
		// dropped.
		if (ex != null && ex instanceof Throwable) {
			tracer.trace(ReportUtil.class, location, text, (Throwable)ex);
		} else {
			tracer.trace(ReportUtil.class, location, text);
		}
	}	
}
