/*
 * Holds the options a test configuration builder reads: interaction level, coverage target, a cap
 * on new test cases, configurations to include or exclude, weights and a random-selection flag.
 * The Whitch builder turns every option except the random-selection flag into a handler argument.
 */
package com.ibm.rqm.configuration.builder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildPolicy {

	private int interactionLevel = 1;
	private float coverageTarget = new Float(1.0); //100% coverage
	/**
	 * Stays 0 unless set; the Whitch builder passes a limit only when this is above 0, so 0 means
	 * no cap.
	 */
	private int maxTestCases;
	private boolean randomSelectTestCase;
	
	/**
	 * The getters return these lists themselves, so adding to a returned list changes the policy;
	 * setters replace them and must not get null, since the builder calls size() on them.
	 */
	private List<TestConfiguration> includes;
	private List<TestConfiguration> excludes;
	
	/**
	 * Raw map of weights; when null or empty, the Whitch builder derives default weights from the
	 * profile instead.
	 */
	private Map weights;
	
	public BuildPolicy(){
		includes = new ArrayList();
		excludes = new ArrayList();
		weights = new HashMap();
	}
	
	public Map getWeights() {
		return weights;
	}

	public void setWeights(Map weights) {
		this.weights = weights;
	}

	public int getInteractionLevel() {
		return interactionLevel;
	}

	public float getCoverageTarget(){
		return coverageTarget;
	}
	
	public void setInteractionLevel(int interactionLevel) {
		this.interactionLevel = interactionLevel;
	}

	public void setCoverageTarget(float coverageTarget){
		this.coverageTarget = coverageTarget;
	}

	
	public int getMaxTestCases() {
		return maxTestCases;
	}

	public void setMaxTestCases(int maxTestCases) {
		this.maxTestCases = maxTestCases;
	}


	public List<TestConfiguration> getInclusions() {
		return includes;
	}
	
	public List<TestConfiguration> getExclusions() {
		return excludes;
	}

	public void addInclude(TestConfiguration configuration) {
		includes.add(configuration);
	}
	
	public void addExclude(TestConfiguration configuration){
		excludes.add(configuration);
	}
	
	public void setIncludes(List<TestConfiguration> includes){
		this.includes = includes;
	}
	
	public void setExcludes(List<TestConfiguration> excludes){
		this.excludes = excludes;
	}

	public boolean isRandomSelectTestCase() {
		return randomSelectTestCase;
	}

	public void setRandomSelectTestCase(boolean randomSelectTestCase) {
		this.randomSelectTestCase = randomSelectTestCase;
	}

}
