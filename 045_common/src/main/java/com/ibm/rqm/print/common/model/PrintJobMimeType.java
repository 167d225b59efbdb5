package com.ibm.rqm.print.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Only the two literals below can exist, because the constructor is private. Lookups return these
 * instances or null, so == comparison works on their results.
 */
public final class PrintJobMimeType extends AbstractEnumerator {

  /**
   * The '<em><b>ZIP</b></em>' literal value.
   */
  public static final int ZIP = 0;
  /**
   * The '<em><b>PDF</b></em>' literal value.
   */
  public static final int PDF = 1;
  /**
   * The '<em><b>ZIP</b></em>' literal object.
   */
  public static final PrintJobMimeType ZIP_LITERAL = new PrintJobMimeType(ZIP, "ZIP", "ZIP"); //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>PDF</b></em>' literal object.
   */
  public static final PrintJobMimeType PDF_LITERAL = new PrintJobMimeType(PDF, "PDF", "PDF"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * An array of all the '<em><b>Job Mime Type</b></em>' enumerators.
   */
  private static final PrintJobMimeType[] VALUES_ARRAY = new PrintJobMimeType[] {
      ZIP_LITERAL, PDF_LITERAL, };

  /**
   * A public read-only list of all the '<em><b>Job Mime Type</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Job Mime Type</b></em>' literal with the specified literal value.
   */
  public static PrintJobMimeType get(String literal) {

    // Matches on toString(), which AbstractEnumerator returns as the literal. A null or unknown
    // string yields null, not an exception, and the match is case-sensitive.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      PrintJobMimeType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Job Mime Type</b></em>' literal with the specified name.
   */
  public static PrintJobMimeType getByName(String name) {

    // Name and literal are both "ZIP" or "PDF" here, so this agrees with get(String).
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      PrintJobMimeType result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Job Mime Type</b></em>' literal with the specified integer value.
   */
  public static PrintJobMimeType get(int value) {

    // Any int other than 0 or 1 returns null, so callers must check before use.
    switch (value) {
      case ZIP:
        return ZIP_LITERAL;
      case PDF:
        return PDF_LITERAL;
    }
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private PrintJobMimeType(int value, String name, String literal) {

    super(value, name, literal);
  }

} //PrintJobMimeType
