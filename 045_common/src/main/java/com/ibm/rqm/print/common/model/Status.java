package com.ibm.rqm.print.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The states of a print job, in the order PrintPackageImpl adds them as literals: a job is queued,
 * in progress, then ends completed, completed with errors, failed or canceled.
 */
public final class Status extends AbstractEnumerator {

  /**
   * The '<em><b>QUEUED</b></em>' literal value.
   */
  public static final int QUEUED = 0;
  /**
   * The '<em><b>IN PROGRESS</b></em>' literal value.
   */
  public static final int IN_PROGRESS = 1;
  /**
   * The '<em><b>COMPLETED</b></em>' literal value.
   */
  public static final int COMPLETED = 2;
  /**
   * The '<em><b>COMPLETED WITH ERRORS</b></em>' literal value.
   */
  public static final int COMPLETED_WITH_ERRORS = 3;
  /**
   * The '<em><b>FAILED</b></em>' literal value.
   */
  public static final int FAILED = 4;
  /**
   * The '<em><b>CANCELED</b></em>' literal value.
   */
  public static final int CANCELED = 5;
  /**
   * The '<em><b>QUEUED</b></em>' literal object.
   */
  public static final Status QUEUED_LITERAL = new Status(QUEUED, "QUEUED", "QUEUED"); //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>IN_PROGRESS</b></em>' literal object.
   */
  public static final Status IN_PROGRESS_LITERAL = new Status(IN_PROGRESS, "IN_PROGRESS", "IN_PROGRESS"); //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>COMPLETED</b></em>' literal object.
   */
  public static final Status COMPLETED_LITERAL = new Status(COMPLETED, "COMPLETED", "COMPLETED"); //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>COMPLETED_WITH_ERRORS</b></em>' literal object.
   */
  public static final Status COMPLETED_WITH_ERRORS_LITERAL = new Status(COMPLETED_WITH_ERRORS,
      "COMPLETED_WITH_ERRORS", "COMPLETED_WITH_ERRORS"); //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>FAILED</b></em>' literal object.
   */
  public static final Status FAILED_LITERAL = new Status(FAILED, "FAILED", "FAILED"); //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>CANCELED</b></em>' literal object.
   */
  public static final Status CANCELED_LITERAL = new Status(CANCELED, "CANCELED", "CANCELED"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * An array of all the '<em><b>Status</b></em>' enumerators.
   */
  private static final Status[] VALUES_ARRAY = new Status[] { QUEUED_LITERAL, IN_PROGRESS_LITERAL,
      COMPLETED_LITERAL, COMPLETED_WITH_ERRORS_LITERAL, FAILED_LITERAL, CANCELED_LITERAL, };

  /**
   * A public read-only list of all the '<em><b>Status</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Status</b></em>' literal with the specified literal value.
   */
  public static Status get(String literal) {

    // Matches on the literal, case-sensitively. An unknown or null literal gives null, and
    // PrintFactoryImpl turns that into an IllegalArgumentException.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      Status result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Status</b></em>' literal with the specified name.
   */
  public static Status getByName(String name) {

    // Every status here spells its name and literal alike, so this finds the same value as
    // get(String). A null name matches nothing.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      Status result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Status</b></em>' literal with the specified integer value.
   */
  public static Status get(int value) {

    // Values outside 0 to 5 give null. A new status needs a case here as well as a place in
    // VALUES_ARRAY.
    switch (value) {
      case QUEUED:
        return QUEUED_LITERAL;
      case IN_PROGRESS:
        return IN_PROGRESS_LITERAL;
      case COMPLETED:
        return COMPLETED_LITERAL;
      case COMPLETED_WITH_ERRORS:
        return COMPLETED_WITH_ERRORS_LITERAL;
      case FAILED:
        return FAILED_LITERAL;
      case CANCELED:
        return CANCELED_LITERAL;
    }
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private Status(int value, String name, String literal) {

    // The six literals above are the only instances, so statuses can be compared with ==.
    super(value, name, literal);
  }

} //Status
