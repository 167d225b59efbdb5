package com.ibm.rqm.planning.service.utils;

/**
 * Holds one execution variable for an artifact. Only variableItemId is set by the constructor;
 * valueItemId, value and variableName stay null until their setters are called.
 */
public class ExecutionVariableForArtifact
{
  private String variableItemId;
  private String valueItemId;
  private String value;
  private String variableName;

  /**
   * @param variableItemId
   */
  public ExecutionVariableForArtifact(String variableItemId)
  {
    super();
    this.variableItemId = variableItemId;
  }

  /***
   * @return the variableItemId
   */
  public String getVariableItemId()
  {
    return variableItemId;
  }

  /***
   * @return the valueItemId
   */
  public String getValueItemId()
  {
    return valueItemId;
  }

  /***
   * @return the value
   */
  public String getValue()
  {
    return value;
  }

  /***
   * @return the variableName
   */
  public String getVariableName()
  {
    return variableName;
  }

  /***
   * @param variableItemId
   *          the variableItemId to set
   */
  public void setVariableItemId(String variableItemId)
  {
    this.variableItemId = variableItemId;
  }

  /***
   * @param valueItemId
   *          the valueItemId to set
   */
  public void setValueItemId(String valueItemId)
  {
    this.valueItemId = valueItemId;
  }

  /***
   * @param value
   *          the value to set
   */
  public void setValue(String value)
  {
    this.value = value;
  }

  /***
   * @param variableName
   *          the variableName to set
   */
  public void setVariableName(String variableName)
  {
    this.variableName = variableName;
  }

}
