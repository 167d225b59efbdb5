/*
 * Moves risk data between blackboard migration items and new-model risk helpers in two stages. The
 * *ToProperties methods copy named attributes from an IDynamicItem into a fresh
 * IArbitraryProperties bag. The *FromProps methods read such a bag back to build assessment,
 * system, community, individual and comment helpers. Attribute keys come from RiskPackage feature
 * names, except one literal key. The getStringProp, getIntProp and stringPropToInt readers turn
 * absent properties into null so builders can skip setters. The class holds only static constants
 * and a logger, so calls need no particular order.
 */
package com.ibm.rqm.risk.service.migration;

import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.migration.blackboard.IArbitraryProperties;
import com.ibm.team.repository.migration.blackboard.IDynamicItem;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class MigrationUtil {

	public static final String COMPONENT_ID = "com.ibm.rqm.risk"; //$NON-NLS-1$

	private static final Log fLog = LogFactory.getLog(MigrationUtil.class);

	/**
	 * MessageFormat pattern used by stringPropToInt: {0} receives the property name and {1} the
	 * raw string that failed to parse.
	 */
	private static final String MSG_NON_NUMERIC_DATA = "Invalid data found for property [{0}]; Numeric data expected but was: [{1}]"; //$NON-NLS-1$

	/*
	 * Root properties
	 */
	public static final String ATTR_COMMUNITY_RISK = RiskPackage.eINSTANCE.getRisk_CommunityRisk().getName();
	/**
	 * Keys are taken from the EMF structural features' names, so they track the model's feature
	 * names rather than being typed by hand.
	 */
	public static final String ATTR_CALCULATED_RISK = RiskPackage.eINSTANCE.getRisk_CalculatedRisk().getName();
	public static final String ATTR_RISK_MEASUREMENTS = RiskPackage.eINSTANCE.getRiskProfile_RiskMeasurements().getName();

	/*
	 * General System and Community properties
	 */
	private static final String ATTR_RISKLEVEL = RiskPackage.eINSTANCE.getSystemRisk_RiskLevel().getName();
	
	/*
	 * System Risk Properties
	 */
	public static final String ATTR_ASSESSMENTS = RiskPackage.eINSTANCE.getSystemRisk_Assessments().getName();
	/**
	 * A fixed string rather than a RiskPackage feature name; systemRiskToProperties copies
	 * references under it, while systemRiskFromProps does not read it.
	 */
	public static final String ATTR_PRE30_ASSESS_ELEMENTS = "assessElements"; //$NON-NLS-1$
	
	/*
	 * Community Risk Properties
	 */
	private static final String ATTR_VERY_HIGH_AMT = RiskPackage.eINSTANCE.getCommunityRisk_VeryHighAmount().getName();
	private static final String ATTR_HIGH_AMT = RiskPackage.eINSTANCE.getCommunityRisk_HighAmount().getName();
	private static final String ATTR_NEUTRAL_AMT = RiskPackage.eINSTANCE.getCommunityRisk_NeutralAmount().getName();
	private static final String ATTR_LOW_AMT = RiskPackage.eINSTANCE.getCommunityRisk_LowAmount().getName();
	private static final String ATTR_VERY_LOW_AMT = RiskPackage.eINSTANCE.getCommunityRisk_VeryLowAmount().getName();
	/**
	 * These two reference lists are copied by communityRiskToProperties but never read back by
	 * commRiskFromProps.
	 */
	public static final String ATTR_INDIV_ASSESSMENTS = RiskPackage.eINSTANCE.getCommunityRisk_IndividualAssessments().getName();
	public static final String ATTR_COMMENTS = RiskPackage.eINSTANCE.getCommunityRisk_Comments().getName();
	
	/*
	 * Individual Assessment Properties
	 */
	private static final String ATTR_MY_RANKING = RiskPackage.eINSTANCE.getIndividualRisk_MyRanking().getName();
	private static final String ATTR_EVALUATOR = RiskPackage.eINSTANCE.getIndividualRisk_Evaluator().getName();
	
	/*
	 * Risk Assessment Properties
	 */
	private static final String ATTR_LIKELIHOOD = RiskPackage.eINSTANCE.getRiskAssessment_Likelihood().getName();
	/**
	 * Likelihood, cost, weight, current impact and risk score are copied as strings and only
	 * turned into ints by stringPropToInt inside assessmentFromProps.
	 */
	private static final String ATTR_COST = RiskPackage.eINSTANCE.getRiskAssessment_Cost().getName();
	private static final String ATTR_WEIGHT = RiskPackage.eINSTANCE.getRiskAssessment_Weight().getName();
	private static final String ATTR_CURR_IMPACT = RiskPackage.eINSTANCE.getRiskAssessment_CurrentImpact().getName();
	private static final String ATTR_RISK_FACTOR = RiskPackage.eINSTANCE.getRiskAssessment_RiskFactor().getName();
	private static final String ATTR_VERY_HIGH = RiskPackage.eINSTANCE.getRiskAssessment_VeryHigh().getName();
	private static final String ATTR_HIGH = RiskPackage.eINSTANCE.getRiskAssessment_High().getName();
	private static final String ATTR_MEDIUM = RiskPackage.eINSTANCE.getRiskAssessment_Medium().getName();
	private static final String ATTR_LOW = RiskPackage.eINSTANCE.getRiskAssessment_Low().getName();
	private static final String ATTR_VERY_LOW = RiskPackage.eINSTANCE.getRiskAssessment_VeryLow().getName();
	private static final String ATTR_MITIGATION_ACTION = RiskPackage.eINSTANCE.getRiskAssessment_MitigationAction().getName();
	private static final String ATTR_RISK_SCORE = RiskPackage.eINSTANCE.getRiskAssessment_RiskScore().getName();

	/*
	 * Risk Comment
	 */
	private static final String ATTR_CREATION_DATE = RiskPackage.eINSTANCE.getRiskComment_CreationDate().getName();
	private static final String ATTR_CREATOR = RiskPackage.eINSTANCE.getRiskComment_Creator().getName();
	private static final String ATTR_CONTENT = RiskPackage.eINSTANCE.getRiskComment_Content().getName();


	/**
	 * Private constructor; together with the final class, every member is reached statically.
	 */
	private MigrationUtil() {
	}

	/*
	 * Item to Properties
	 */
	public static IArbitraryProperties systemRiskToProperties(final IDynamicItem item) {
		// Each call builds a new bag, then copies the risk level as an int and the referenced
		// assessment items under the literal key.
		final IArbitraryProperties props = IArbitraryProperties.FACTORY.createArtitraryProperties();

		props.setInt(ATTR_RISKLEVEL, item.getInt(ATTR_RISKLEVEL));
		props.setDynamicReferencedItems(ATTR_PRE30_ASSESS_ELEMENTS, item.getDynamicReferencedItems(ATTR_PRE30_ASSESS_ELEMENTS));
		
		return props;
	}

	public static IArbitraryProperties communityRiskToProperties(final IDynamicItem item) {
		// Copies the risk level, the five vote amounts and two reference lists; only the level and
		// amounts are rebuilt later by commRiskFromProps.
		final IArbitraryProperties props = IArbitraryProperties.FACTORY.createArtitraryProperties();

		props.setInt(ATTR_RISKLEVEL, item.getInt(ATTR_RISKLEVEL));
		props.setInt(ATTR_VERY_HIGH_AMT, item.getInt(ATTR_VERY_HIGH_AMT));
		props.setInt(ATTR_HIGH_AMT, item.getInt(ATTR_HIGH_AMT));
		props.setInt(ATTR_NEUTRAL_AMT, item.getInt(ATTR_NEUTRAL_AMT));
		props.setInt(ATTR_LOW_AMT, item.getInt(ATTR_LOW_AMT));
		props.setInt(ATTR_VERY_LOW_AMT, item.getInt(ATTR_VERY_LOW_AMT));
		props.setDynamicReferencedItems(ATTR_INDIV_ASSESSMENTS, item.getDynamicReferencedItems(ATTR_INDIV_ASSESSMENTS));
		props.setDynamicReferencedItems(ATTR_COMMENTS, item.getDynamicReferencedItems(ATTR_COMMENTS));

		return props;
	}

	public static IArbitraryProperties indivAssessmentToProperties(final IDynamicItem item) {
		// Copies the ranking and the evaluator handle, the two values individualRiskFromProps
		// reads back.
		final IArbitraryProperties props = IArbitraryProperties.FACTORY.createArtitraryProperties();

		props.setInt(ATTR_MY_RANKING, item.getInt(ATTR_MY_RANKING));
		props.setReferencedItem(ATTR_EVALUATOR, item.getReferencedItem(ATTR_EVALUATOR));

		return props;
	}
	
	public static IArbitraryProperties riskMeasurementToProperties(final IDynamicItem item) {
		// Every field except the risk factor is copied as a raw string with no parsing, so
		// non-numeric text survives until assessmentFromProps tries to convert it.
		final IArbitraryProperties props = IArbitraryProperties.FACTORY.createArtitraryProperties();

		props.setString(ATTR_LIKELIHOOD, item.getString(ATTR_LIKELIHOOD));
		props.setString(ATTR_COST, item.getString(ATTR_COST));
		props.setString(ATTR_WEIGHT, item.getString(ATTR_WEIGHT));
		props.setString(ATTR_CURR_IMPACT, item.getString(ATTR_CURR_IMPACT));
		props.setReferencedItem(ATTR_RISK_FACTOR, item.getReferencedItem(ATTR_RISK_FACTOR));
		props.setString(ATTR_VERY_HIGH, item.getString(ATTR_VERY_HIGH));
		props.setString(ATTR_HIGH, item.getString(ATTR_HIGH));
		props.setString(ATTR_MEDIUM, item.getString(ATTR_MEDIUM));
		props.setString(ATTR_LOW, item.getString(ATTR_LOW));
		props.setString(ATTR_VERY_LOW, item.getString(ATTR_VERY_LOW));
		props.setString(ATTR_MITIGATION_ACTION, item.getString(ATTR_MITIGATION_ACTION));
		props.setString(ATTR_RISK_SCORE, item.getString(ATTR_RISK_SCORE));

		return props;
	}
	
	public static IArbitraryProperties commentToProperties(final IDynamicItem item) {
		// Copies creation timestamp, content and creator handle, matching what
		// riskCommentFromProps reads.
		final IArbitraryProperties props = IArbitraryProperties.FACTORY.createArtitraryProperties();
		
		props.setTimestamp(ATTR_CREATION_DATE, item.getTimestamp(ATTR_CREATION_DATE));
		props.setString(ATTR_CONTENT, item.getString(ATTR_CONTENT));
		props.setReferencedItem(ATTR_CREATOR, item.getReferencedItem(ATTR_CREATOR));
		
		return props;
	}

	/*
	 * Properties to Item
	 */
	public static IRiskAssessment assessmentFromProps(final IArbitraryProperties assessProps) {
		// Each value is read through a null-returning helper and its setter is called only when a
		// value came back, so missing or unparsable fields leave the helper's own defaults.
		// Example: likelihood "3" gives setLikelihood(3); likelihood "abc" logs a warning and
		// setLikelihood is skipped.
		final IRiskAssessment assess = (IRiskAssessment) IRiskAssessment.HELPER_TYPE.createHelper();

		Integer likelihood = stringPropToInt(assessProps, ATTR_LIKELIHOOD);
		if (likelihood != null) {
			assess.setLikelihood(likelihood.intValue());
		}

		Integer cost = stringPropToInt(assessProps, ATTR_COST);
		if (cost != null) {
			assess.setCost(cost.intValue());
		}

		Integer weight = stringPropToInt(assessProps, ATTR_WEIGHT);
		if (weight != null) {
			assess.setWeight(weight.intValue());
		}

		Integer currImpact = stringPropToInt(assessProps, ATTR_CURR_IMPACT);
		if (currImpact != null) {
			assess.setCurrentImpact(currImpact.intValue());
		}

		Integer riskScore = stringPropToInt(assessProps, ATTR_RISK_SCORE);
		if (riskScore != null) {
			assess.setRiskScore(riskScore.intValue());
		}

		String veryHigh = getStringProp(assessProps, ATTR_VERY_HIGH);
		if (veryHigh != null) {
			assess.setVeryHigh(veryHigh);
		}
		
		String high = getStringProp(assessProps, ATTR_HIGH);
		if (high != null) {
			assess.setHigh(high);
		}

		String medium = getStringProp(assessProps, ATTR_MEDIUM);
		if (medium != null) {
			assess.setMedium(medium);
		}

		String low = getStringProp(assessProps, ATTR_LOW);
		if (low != null) {
			assess.setLow(low);
		}

		String veryLow = getStringProp(assessProps, ATTR_VERY_LOW);
		if (veryLow != null) {
			assess.setVeryLow(veryLow);
		}

		String mitigation = getStringProp(assessProps, ATTR_MITIGATION_ACTION);
		if (mitigation != null) {
			assess.setMitigationAction(mitigation);
		}
		
		// Unlike the fields above, the factor reference is read with getReferencedItem directly
		// and passed to the setter without a null check, after a cast to IRiskFactorHandle.
		final IItemHandle factorHandle = assessProps.getReferencedItem(ATTR_RISK_FACTOR);
		assess.setRiskFactor((IRiskFactorHandle) factorHandle);

		return assess;
	}

	public static ISystemRisk systemRiskFromProps(final IArbitraryProperties props) {
		final ISystemRisk systemRisk = (ISystemRisk) ISystemRisk.HELPER_TYPE.createHelper();
		// The risk level is read with getInt directly rather than getIntProp, so an absent level
		// is not turned into null here.
		systemRisk.setRiskLevel(props.getInt(ATTR_RISKLEVEL));
		return systemRisk;
	}

	public static ICommunityRisk commRiskFromProps(final IArbitraryProperties props) {
		final ICommunityRisk communityRisk = (ICommunityRisk) ICommunityRisk.HELPER_TYPE.createHelper();
		communityRisk.setRiskLevel(props.getInt(ATTR_RISKLEVEL));
		
		// Each amount is optional; an amount missing from the bag leaves the helper's default
		// instead of being forced to a value.
		Integer veryHigh = getIntProp(props, ATTR_VERY_HIGH_AMT);
		if (veryHigh != null) {
			communityRisk.setVeryHighAmount(veryHigh.intValue());
		}
		
		Integer high =  getIntProp(props, ATTR_HIGH_AMT);
		if (high != null) {
			communityRisk.setHighAmount(high.intValue());
		}
		
		// The neutral amount is held in a variable named medium and goes to setNeutralAmount.
		Integer medium =  getIntProp(props, ATTR_NEUTRAL_AMT);
		if (medium != null) {
			communityRisk.setNeutralAmount(medium.intValue());
		}
		
		Integer low =  getIntProp(props, ATTR_LOW_AMT);
		if (low != null) {
			communityRisk.setLowAmount(low.intValue());
		}
		
		Integer veryLow =  getIntProp(props, ATTR_VERY_LOW_AMT);
		if (veryLow != null) {
			communityRisk.setVeryLowAmount(veryLow.intValue());
		}
		
		return communityRisk;
	}

	public static IIndividualRisk individualRiskFromProps(final IArbitraryProperties props) {
		final IIndividualRisk indivRisk = (IIndividualRisk) IIndividualRisk.HELPER_TYPE.createHelper();
		// Ranking is optional, but the evaluator below is cast to IContributorHandle and set
		// without a null check.
		Integer myRanking = getIntProp(props, ATTR_MY_RANKING);
		if (myRanking != null) {
			indivRisk.setMyRanking(myRanking.intValue());
		}

		final IItemHandle contribHandle = props.getReferencedItem(ATTR_EVALUATOR);
		indivRisk.setEvaluator((IContributorHandle) contribHandle);

		return indivRisk;
	}

	public static IRiskComment riskCommentFromProps(final IArbitraryProperties props) {
		final IRiskComment comment = (IRiskComment) IRiskComment.HELPER_TYPE.createHelper();

		// All three comment fields are read directly, with none of the null-returning helpers used
		// elsewhere.
		comment.setCreationDate(props.getTimestamp(ATTR_CREATION_DATE));
		comment.setContent(props.getString(ATTR_CONTENT));

		final IItemHandle contribHandle = props.getReferencedItem(ATTR_CREATOR);
		comment.setCreator((IContributorHandle) contribHandle);

		return comment;
	}

	/**
	 * Returns null when the property is absent (PropertyNotFoundException) and otherwise whatever
	 * getString returns; callers treat null as "leave the default".
	 */
	public static String getStringProp(final IArbitraryProperties props, final String propName) {
		String result = null;

		try {
			result = props.getString(propName);
		} catch (PropertyNotFoundException e) {
			// OK to ignore
		}

		return result;
	}

	public static Integer getIntProp(final IArbitraryProperties props, final String propName) {
		Integer result = null;

		try {
			// The int is boxed into an Integer, so the result is null only when the property is
			// absent.
			result = props.getInt(propName);
		} catch (PropertyNotFoundException e) {
			// OK to ignore
		}

		return result;
	}

	/**
	 * Special handling needed for this case, where the new model is looking for an integer, but old-model value is a String.
	 * 
	 * @param props
	 * @param propName
	 * @return null if the arbitrary property value doesn't exist or
	 * 			if the value cannot be converted to an Integer
	 */
	public static Integer stringPropToInt(final IArbitraryProperties props, final String propName) {
		// Example traces: "42" gives 42; "-3" gives -3; a null string returns null without
		// parsing; " 7", "1.5" or a value past int range makes Integer.valueOf throw
		// NumberFormatException, which is logged and yields null. strResult lives outside the try
		// so the warning can show the offending text.
		Integer result = null;
		String strResult = null;

		try {
			strResult = props.getString(propName);
			if (strResult != null) {
				result = Integer.valueOf(strResult);
			}
		} catch (PropertyNotFoundException e) {
			// OK to ignore, will be returning null
		} catch (NumberFormatException e) {
			// Not numeric data, should only expect numeric data
			fLog.warn(MessageFormat.format(MSG_NON_NUMERIC_DATA, propName, strResult));
		}

		return result;
	}

	/*
	 * Debugging Methods
	 */
	public static String dynamicItemToString(final IDynamicItem item, final boolean isCurrent) {
		// String.valueOf keeps a null namespace from throwing and prints it as "null"; the result
		// reads like "IDynamicItem --> Type: ns.Name; ItemId: uuid; IsCurrent: true", with
		// isCurrent echoed from the caller.
		final String typeName = new StringBuilder(String.valueOf(item.getNamespaceURI())).append(".").append(item.getTypeName()).toString(); //$NON-NLS-1$

		final StringBuffer stItem = new StringBuffer();
		stItem.append(new StringBuilder("IDynamicItem --> Type: ").append(typeName).toString()); //$NON-NLS-1$
		stItem.append(new StringBuilder("; ItemId: ").append(item.getItemId().getUuidValue()).toString()); //$NON-NLS-1$
		stItem.append(new StringBuilder("; IsCurrent: ").append(isCurrent).toString()); //$NON-NLS-1$

		return stItem.toString();
	}

	public static String itemToString(final IItem item, final boolean isCurrent) {
		// Same layout as dynamicItemToString, but the namespace and name come from the item's
		// IItemType.
		final String typeName = new StringBuilder(String.valueOf(item.getItemType().getNamespaceURI())).append(".").append(item.getItemType().getName()).toString(); //$NON-NLS-1$

		final StringBuffer stItem = new StringBuffer();
		stItem.append(new StringBuilder("IItem --> IItemType: ").append(typeName).toString()); //$NON-NLS-1$
		stItem.append(new StringBuilder("; ItemId: ").append(item.getItemId().getUuidValue()).toString()); //$NON-NLS-1$
		stItem.append(new StringBuilder("; IsCurrent: ").append(isCurrent).toString()); //$NON-NLS-1$

		return stItem.toString();
	}

}
