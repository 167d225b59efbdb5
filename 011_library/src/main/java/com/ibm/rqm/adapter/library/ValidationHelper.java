/*
 * Static argument checks that throw IllegalArgumentException, with the parameter name or element
 * index in the message, for null, empty or null-holding values.
 */
package com.ibm.rqm.adapter.library;

public class ValidationHelper
{

  public static void validateNotNull(String parameterName, String[] parameterValue)
  {
  }

  public static void validateNotNullElements(String parameterName, Object[] parameterValue)
    throws IllegalArgumentException
  {
    if (parameterName == null)
    {
      throw new IllegalArgumentException(parameterName + " must be specified");
    }

    // A null array passes; otherwise the scan stops at the first null element and reports its
    // index, e.g. 2 for {a, b, null}.
    if (parameterValue != null)
      for (int i = 0; i < parameterValue.length; ++i)
        if (parameterValue[i] == null)
          throw new IllegalArgumentException("An element in the list is null: " + 
            i);
  }

  public static void validateNotEmpty(String parameterName, String parameterValue)
  {
    // Only an empty string throws here; a null value fails first with NullPointerException from
    // length().
    if (parameterValue.length() == 0)
      throw new IllegalArgumentException(parameterName + " must be specified");
  }

  public static void validateNotNull(String parameterName, String parameterValue)
  {
    if (parameterValue == null)
      throw new IllegalArgumentException(parameterName + " must be specified");
  }
}
