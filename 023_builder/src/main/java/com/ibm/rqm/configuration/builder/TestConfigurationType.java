package com.ibm.rqm.configuration.builder;

//Wrapper around TestConfigurationType objects (wrapper around Datatypes e.g. Strings, enums etc)
public class TestConfigurationType implements Comparable {
	/**
	 * Two types are equal when their wrapped values are equal; value must not be null.
	 */
	Object value;
	public TestConfigurationType(Object value){
		this.value = value;
	}
	
	public Object getValue(){
		return value;
	}
	
	/**
	 * hashCode is taken from the wrapped value, so equal instances land in the same HashMap bucket.
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof TestConfigurationType))
			return false;
		
		TestConfigurationType confType = (TestConfigurationType)obj;
		
		return this.value.equals(confType.getValue());

	}
	
	@Override
	public int hashCode() {
		return value.hashCode();
	}
	
	@Override
	public String toString() {
	    return value.toString();
	}
	
	//Comparable interface
	public int compareTo(Object o) {
		// Ordering is by the wrapped value's toString, so 10 sorts before 9 as text.
		if(!(o instanceof TestConfigurationType))
			return -1;
		
		TestConfigurationType cType = (TestConfigurationType) o;
		return value.toString().compareTo(cType.getValue().toString());
	}
}
