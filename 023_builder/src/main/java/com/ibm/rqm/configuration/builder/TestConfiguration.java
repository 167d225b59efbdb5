/*
 * One generated test configuration, kept as an ordered list of items and read back by index or as
 * the live list itself; an index past the end throws IndexOutOfBoundsException.
 */
package com.ibm.rqm.configuration.builder;

import java.util.ArrayList;
import java.util.List;

public class TestConfiguration {

		
	List<TestConfigurationItem> testConfigs;
	
	public TestConfiguration(){
		testConfigs = new ArrayList<TestConfigurationItem>();
	}
	
	public void addConfigurationItem(TestConfigurationItem configurationItem){
		testConfigs.add(configurationItem);
	}
	
	public TestConfigurationItem getConfiguration(int index){
		return testConfigs.get(index);
	}
	
	public List<TestConfigurationItem> getAllConfigurations(){
		return testConfigs;
	}
}
