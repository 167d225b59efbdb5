package com.ibm.rqm.print.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Only the four literals below exist, since the constructor is private. Their int values 0 to 3
 * are what get(int) maps back to instances.
 */
public final class PrintJobType extends AbstractEnumerator {

  /**
   * The '<em><b>TABLE SUMMARY</b></em>' literal value.
   */
  public static final int TABLE_SUMMARY = 0;
  /**
   * The '<em><b>ARTIFACT SUMMARY</b></em>' literal value.
   */
  public static final int ARTIFACT_SUMMARY = 1;
  /**
   * The '<em><b>COMPREHENSIVE</b></em>' literal value.
   */
  public static final int COMPREHENSIVE = 2;
  /**
   * The '<em><b>HISTORY</b></em>' literal value.
   */
  public static final int HISTORY = 3;
  /**
   * The '<em><b>TABLE_SUMMARY</b></em>' literal object.
   */
  public static final PrintJobType TABLE_SUMMARY_LITERAL = new PrintJobType(
      TABLE_SUMMARY, "TABLE_SUMMARY", "TABLE_SUMMARY"); //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>ARTIFACT_SUMMARY</b></em>' literal object.
   */
  public static final PrintJobType ARTIFACT_SUMMARY_LITERAL = new PrintJobType(
      ARTIFACT_SUMMARY, "ARTIFACT_SUMMARY", "ARTIFACT_SUMMARY"); //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>COMPREHENSIVE</b></em>' literal object.
   */
  public static final PrintJobType COMPREHENSIVE_LITERAL = new PrintJobType(
      COMPREHENSIVE, "COMPREHENSIVE", "COMPREHENSIVE"); //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>HISTORY</b></em>' literal object.
   */
  public static final PrintJobType HISTORY_LITERAL = new PrintJobType(
      HISTORY, "HISTORY", "HISTORY"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * An array of all the '<em><b>Print Job Type</b></em>' enumerators.
   */
  private static final PrintJobType[] VALUES_ARRAY = new PrintJobType[] { TABLE_SUMMARY_LITERAL,
      ARTIFACT_SUMMARY_LITERAL, COMPREHENSIVE_LITERAL, HISTORY_LITERAL };

  /**
   * A public read-only list of all the '<em><b>Print Job Type</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Print Job Type</b></em>' literal with the specified literal value.
   */
  public static PrintJobType get(String literal) {

    // Compares against toString(), the literal. Null or unknown input returns null, and case
    // matters, so "history" finds nothing.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      PrintJobType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Print Job Type</b></em>' literal with the specified name.
   */
  public static PrintJobType getByName(String name) {

    // Names equal literals here, underscores included, as in TABLE_SUMMARY and ARTIFACT_SUMMARY.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      PrintJobType result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Print Job Type</b></em>' literal with the specified integer value.
   */
  public static PrintJobType get(int value) {

    // Unknown values such as 4 or -1 fall through to null. A new type needs a case here as well as
    // an entry in VALUES_ARRAY.
    switch (value) {
      case TABLE_SUMMARY:
        return TABLE_SUMMARY_LITERAL;
      case ARTIFACT_SUMMARY:
        return ARTIFACT_SUMMARY_LITERAL;
      case COMPREHENSIVE:
        return COMPREHENSIVE_LITERAL;
      case HISTORY:
        return HISTORY_LITERAL;
    }
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private PrintJobType(int value, String name, String literal) {

    super(value, name, literal);
  }

} //PrintJobType
