package com.ibm.rqm.adapter.library.data;

/**
 * 
 * Holder class for the adapter instruction
 * 
 * 
 */
public class AdapterInstruction {

	// Instruction
	private String instruction = null;
	// TaskId
	private String taskId = null;

	/**
	 * Constructor
	 * 
	 */
	private AdapterInstruction() {
	}

	/**
	 * Creates an instruction for the given task
	 * 
	 * @param instruction
	 * @param taskId
	 * @return the new instruction
	 */
	public static AdapterInstruction createInstruction(String instruction,
			String taskId) {
		// The constructor is private and there are no setters, so this factory is the only way to
		// build an instance and its values never change. Either value may be null.
		AdapterInstruction ins = new AdapterInstruction();
		ins.instruction = instruction;
		ins.taskId = taskId;
		return ins;
	}

	/**
	 * 
	 * @return the instruction
	 */
	public String getInstruction() {
		return instruction;
	}

	/**
	 * 
	 * @return the taskId
	 */
	public String getTaskId() {
		return taskId;
	}
}
