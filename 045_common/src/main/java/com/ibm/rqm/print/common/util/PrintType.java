package com.ibm.rqm.print.common.util;

import com.ibm.rqm.print.common.exception.InvalidPrintTypeException;
import com.ibm.rqm.print.common.model.PrintJobType;

/**
 Enum of print types.
 */
public enum PrintType {
	/**
	 * The string id is what toString returns and what resolve(String) matches.
	 */
	ARTIFACT_SUMMARY("artifact-summary", PrintJobType.ARTIFACT_SUMMARY_LITERAL), //$NON-NLS-1$
	/**
	 * DETAIL has no stored literal, so a job with a null type maps back to DETAIL.
	 */
	DETAIL("detail", null), //$NON-NLS-1$
	COMPREHENSIVE("comprehensive", PrintJobType.COMPREHENSIVE_LITERAL), //$NON-NLS-1$
	SUMMARY_TABLE("table-summary", PrintJobType.TABLE_SUMMARY_LITERAL), //$NON-NLS-1$
	HISTORY("history", PrintJobType.HISTORY_LITERAL) //$NON-NLS-1$
	;
	
	private String id;
	private PrintJobType literal;
	
	private PrintType(String typeIdentifier, PrintJobType printType){
		this.id = typeIdentifier;
		this.literal = printType;
	}
	
	@Override
	public String toString(){
		return this.id;
	}
	
	public PrintJobType getLiteral(){
		return this.literal;
	}
	
	/**
	 * Resolve a {@link PrintType} based on the {@link PrintType#toString()} value.
	 * </p>
	 * 
	 * @param typeIdentifier
	 * 		the identifier
	 * @return
	 * 		the {@link PrintType}
	 * @throws InvalidPrintTypeException
	 */
	public static PrintType resolve(String typeIdentifier) throws InvalidPrintTypeException{
		// Exact, case-sensitive match on the id, for example "table-summary" gives SUMMARY_TABLE;
		// a null identifier throws NullPointerException.
		for(PrintType printType : values()){
			if(typeIdentifier.equals(printType.toString())){
				return printType;
			}
		}
		
		throw new InvalidPrintTypeException("The given print type (" + typeIdentifier + ") is not a supported type."); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Resolve a {@link PrintType} based on the {@link PrintType#getLiteral()} value.
	 * </p>
	 * 
	 * @param literal
	 * 		the literal to convert.
	 * 
	 * @return
	 * 		the {@link PrintType}
	 * @throws InvalidPrintTypeException
	 */
	public static PrintType resolve(PrintJobType literal) throws InvalidPrintTypeException{
		// A null literal stands for DETAIL, mirroring its null literal above.
		if(literal == null) {
			return PrintType.DETAIL;
		}
		switch(literal.getValue()){
		case PrintJobType.TABLE_SUMMARY:
			return PrintType.SUMMARY_TABLE;
		case PrintJobType.ARTIFACT_SUMMARY:
			return PrintType.ARTIFACT_SUMMARY;
		case PrintJobType.COMPREHENSIVE:
			return PrintType.COMPREHENSIVE;
		case PrintJobType.HISTORY:
			return PrintType.HISTORY;
		}
		
		throw new InvalidPrintTypeException("The given print type (" + literal.getName() + ") is not a supported type."); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
