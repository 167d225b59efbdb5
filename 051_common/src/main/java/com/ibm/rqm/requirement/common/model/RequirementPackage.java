package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.model.impl.RequirementPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Root of the requirement model's metadata. Every class, feature and enum in this model has an
 * integer ID here and a getter for its meta object. Each class ID is the classifier's position in
 * the package, so IDs must stay unique and without gaps. Each feature ID is the feature's position
 * within its class, counting inherited features first. Renumbering one constant without changing
 * the model it describes makes reflective get, set and switch code act on the wrong feature.
 */
public interface RequirementPackage extends EPackage {
		 /**
		  * Package name. It is paired with eNS_PREFIX as the prefix used when instances are
		  * written out.
		  */
		 String eNAME = "requirement"; //$NON-NLS-1$

		 /**
		  * This namespace URI is the key under which the package is registered and looked up.
		  * Serialized instances refer to their types through it, so changing it breaks both
		  * lookups and loading of stored data.
		  */
		 String eNS_URI = "com.ibm.rqm.requirement"; //$NON-NLS-1$

		 String eNS_PREFIX = "requirement"; //$NON-NLS-1$

		 /**
		  * The first access to this field runs RequirementPackageImpl.init(), which builds and
		  * registers the package. Everything in Literals reads this field, so it must be assigned
		  * before any literal is used. A failure in init() surfaces as an error while this
		  * interface is being initialised.
		  */
		 RequirementPackage eINSTANCE = RequirementPackageImpl.init();

		 /**
		  * Class ID 0. Features 0 to 16 make up the common item layout shared by every
		  * non-abstract item class in this package. That layout runs from STATE_ID through the
		  * extension maps to PREDECESSOR.
		  */
		 int REQUIREMENT_CONNECTION = 0;

		 int REQUIREMENT_CONNECTION__STATE_ID = 0;

		 int REQUIREMENT_CONNECTION__ITEM_ID = 1;

		 int REQUIREMENT_CONNECTION__ORIGIN = 2;

		 int REQUIREMENT_CONNECTION__IMMUTABLE = 3;

		 int REQUIREMENT_CONNECTION__CONTEXT_ID = 4;

		 int REQUIREMENT_CONNECTION__MODIFIED = 5;

		 int REQUIREMENT_CONNECTION__MODIFIED_BY = 6;

		 int REQUIREMENT_CONNECTION__WORKING_COPY = 7;

		 int REQUIREMENT_CONNECTION__STRING_EXTENSIONS = 8;

		 int REQUIREMENT_CONNECTION__INT_EXTENSIONS = 9;

		 int REQUIREMENT_CONNECTION__BOOLEAN_EXTENSIONS = 10;

		 int REQUIREMENT_CONNECTION__TIMESTAMP_EXTENSIONS = 11;

		 int REQUIREMENT_CONNECTION__LONG_EXTENSIONS = 12;

		 int REQUIREMENT_CONNECTION__LARGE_STRING_EXTENSIONS = 13;

		 int REQUIREMENT_CONNECTION__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQUIREMENT_CONNECTION__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQUIREMENT_CONNECTION__PREDECESSOR = 16;

		 /**
		  * Own features of this class start at 17, right after the 17 shared ones (0 to 16).
		  */
		 int REQUIREMENT_CONNECTION__ID = 17;

		 int REQUIREMENT_CONNECTION__NAME = 18;

		 int REQUIREMENT_CONNECTION__CONNECTION_TYPE = 19;

		 int REQUIREMENT_CONNECTION__HOSTNAME = 20;

		 int REQUIREMENT_CONNECTION__PORT = 21;

		 int REQUIREMENT_CONNECTION__SYNC_STOPPED = 22;

		 int REQUIREMENT_CONNECTION__REQUIREMENT_PROJECTS = 23;

		 int REQUIREMENT_CONNECTION__PROJECT_AREAS = 24;

		 int REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS = 25;

		 int REQUIREMENT_CONNECTION__LATEST_SYNC_TIME = 26;

		 /**
		  * The last ID is 26, so the count is 27. Any feature added to this class must take 27 and
		  * raise this count to match.
		  */
		 int REQUIREMENT_CONNECTION_FEATURE_COUNT = 27;

		 /**
		  * Handle classes carry only the first four shared features: state, item, origin and
		  * immutable. Their counts are therefore always 4.
		  */
		 int REQUIREMENT_CONNECTION_HANDLE = 1;

		 /**
		  * The handle IDs 0 to 3 must equal the same features' IDs in the full class. The full
		  * class extends this same prefix.
		  */
		 int REQUIREMENT_CONNECTION_HANDLE__STATE_ID = 0;

		 int REQUIREMENT_CONNECTION_HANDLE__ITEM_ID = 1;

		 int REQUIREMENT_CONNECTION_HANDLE__ORIGIN = 2;

		 int REQUIREMENT_CONNECTION_HANDLE__IMMUTABLE = 3;

		 int REQUIREMENT_CONNECTION_HANDLE_FEATURE_COUNT = 4;

		 /**
		  * Facade classes declare no features, so their counts are always 0. Each model type is
		  * laid out as a group of four consecutive class IDs: the class, its handle, the handle
		  * facade and the facade. For example, 0 to 3 here and 4 to 7 for the project.
		  */
		 int REQUIREMENT_CONNECTION_HANDLE_FACADE = 2;

		 int REQUIREMENT_CONNECTION_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQUIREMENT_CONNECTION_FACADE = 3;

		 int REQUIREMENT_CONNECTION_FACADE_FEATURE_COUNT = 0;

		 int REQUIREMENT_PROJECT = 4;

		 int REQUIREMENT_PROJECT__STATE_ID = 0;

		 int REQUIREMENT_PROJECT__ITEM_ID = 1;

		 int REQUIREMENT_PROJECT__ORIGIN = 2;

		 int REQUIREMENT_PROJECT__IMMUTABLE = 3;

		 int REQUIREMENT_PROJECT__CONTEXT_ID = 4;

		 int REQUIREMENT_PROJECT__MODIFIED = 5;

		 int REQUIREMENT_PROJECT__MODIFIED_BY = 6;

		 int REQUIREMENT_PROJECT__WORKING_COPY = 7;

		 int REQUIREMENT_PROJECT__STRING_EXTENSIONS = 8;

		 int REQUIREMENT_PROJECT__INT_EXTENSIONS = 9;

		 int REQUIREMENT_PROJECT__BOOLEAN_EXTENSIONS = 10;

		 int REQUIREMENT_PROJECT__TIMESTAMP_EXTENSIONS = 11;

		 int REQUIREMENT_PROJECT__LONG_EXTENSIONS = 12;

		 int REQUIREMENT_PROJECT__LARGE_STRING_EXTENSIONS = 13;

		 int REQUIREMENT_PROJECT__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQUIREMENT_PROJECT__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQUIREMENT_PROJECT__PREDECESSOR = 16;

		 int REQUIREMENT_PROJECT__ID = 17;

		 int REQUIREMENT_PROJECT__NAME = 18;

		 int REQUIREMENT_PROJECT__STATUS = 19;

		 int REQUIREMENT_PROJECT__USERNAME = 20;

		 int REQUIREMENT_PROJECT__PASSWORD = 21;

		 int REQUIREMENT_PROJECT__REQUIREMENT_TYPES = 22;

		 int REQUIREMENT_PROJECT__LAST_SYNC_TIME = 23;

		 int REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS = 24;

		 /**
		  * Own features run 17 to 24, so the count is 25.
		  */
		 int REQUIREMENT_PROJECT_FEATURE_COUNT = 25;

		 int REQUIREMENT_PROJECT_HANDLE = 5;

		 int REQUIREMENT_PROJECT_HANDLE__STATE_ID = 0;

		 int REQUIREMENT_PROJECT_HANDLE__ITEM_ID = 1;

		 int REQUIREMENT_PROJECT_HANDLE__ORIGIN = 2;

		 int REQUIREMENT_PROJECT_HANDLE__IMMUTABLE = 3;

		 int REQUIREMENT_PROJECT_HANDLE_FEATURE_COUNT = 4;

		 int REQUIREMENT_PROJECT_HANDLE_FACADE = 6;

		 int REQUIREMENT_PROJECT_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQUIREMENT_PROJECT_FACADE = 7;

		 int REQUIREMENT_PROJECT_FACADE_FEATURE_COUNT = 0;

		 /**
		  * Class ID 8 starts the requirement type group, which runs 8 to 11.
		  */
		 int REQUIREMENT_TYPE = 8;

		 int REQUIREMENT_TYPE__STATE_ID = 0;

		 int REQUIREMENT_TYPE__ITEM_ID = 1;

		 int REQUIREMENT_TYPE__ORIGIN = 2;

		 int REQUIREMENT_TYPE__IMMUTABLE = 3;

		 int REQUIREMENT_TYPE__CONTEXT_ID = 4;

		 int REQUIREMENT_TYPE__MODIFIED = 5;

		 int REQUIREMENT_TYPE__MODIFIED_BY = 6;

		 int REQUIREMENT_TYPE__WORKING_COPY = 7;

		 int REQUIREMENT_TYPE__STRING_EXTENSIONS = 8;

		 int REQUIREMENT_TYPE__INT_EXTENSIONS = 9;

		 int REQUIREMENT_TYPE__BOOLEAN_EXTENSIONS = 10;

		 int REQUIREMENT_TYPE__TIMESTAMP_EXTENSIONS = 11;

		 int REQUIREMENT_TYPE__LONG_EXTENSIONS = 12;

		 int REQUIREMENT_TYPE__LARGE_STRING_EXTENSIONS = 13;

		 int REQUIREMENT_TYPE__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQUIREMENT_TYPE__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQUIREMENT_TYPE__PREDECESSOR = 16;

		 int REQUIREMENT_TYPE__ID = 17;

		 /**
		  * Here PREFIX comes before NAME, unlike in other classes. Feature IDs are positional, so
		  * the order must match the model and not the alphabet.
		  */
		 int REQUIREMENT_TYPE__PREFIX = 18;

		 int REQUIREMENT_TYPE__NAME = 19;

		 int REQUIREMENT_TYPE__STATUS = 20;

		 int REQUIREMENT_TYPE__ITEMS = 21;

		 /**
		  * Own features run 17 to 20, so the count is 21.
		  */
		 int REQUIREMENT_TYPE_FEATURE_COUNT = 22;

		 int REQUIREMENT_TYPE_HANDLE = 9;

		 int REQUIREMENT_TYPE_HANDLE__STATE_ID = 0;

		 int REQUIREMENT_TYPE_HANDLE__ITEM_ID = 1;

		 int REQUIREMENT_TYPE_HANDLE__ORIGIN = 2;

		 int REQUIREMENT_TYPE_HANDLE__IMMUTABLE = 3;

		 int REQUIREMENT_TYPE_HANDLE_FEATURE_COUNT = 4;

		 int REQUIREMENT_TYPE_HANDLE_FACADE = 10;

		 int REQUIREMENT_TYPE_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQUIREMENT_TYPE_FACADE = 11;

		 int REQUIREMENT_TYPE_FACADE_FEATURE_COUNT = 0;

		 /**
		  * Class ID 12 starts the requirement item group, which runs 12 to 15.
		  */
		 int REQUIREMENT_ITEM = 12;

		 int REQUIREMENT_ITEM__STATE_ID = 0;

		 int REQUIREMENT_ITEM__ITEM_ID = 1;

		 int REQUIREMENT_ITEM__ORIGIN = 2;

		 int REQUIREMENT_ITEM__IMMUTABLE = 3;

		 int REQUIREMENT_ITEM__CONTEXT_ID = 4;

		 int REQUIREMENT_ITEM__MODIFIED = 5;

		 int REQUIREMENT_ITEM__MODIFIED_BY = 6;

		 int REQUIREMENT_ITEM__WORKING_COPY = 7;

		 int REQUIREMENT_ITEM__STRING_EXTENSIONS = 8;

		 int REQUIREMENT_ITEM__INT_EXTENSIONS = 9;

		 int REQUIREMENT_ITEM__BOOLEAN_EXTENSIONS = 10;

		 int REQUIREMENT_ITEM__TIMESTAMP_EXTENSIONS = 11;

		 int REQUIREMENT_ITEM__LONG_EXTENSIONS = 12;

		 int REQUIREMENT_ITEM__LARGE_STRING_EXTENSIONS = 13;

		 int REQUIREMENT_ITEM__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQUIREMENT_ITEM__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQUIREMENT_ITEM__PREDECESSOR = 16;

		 int REQUIREMENT_ITEM__ID = 17;

		 /**
		  * VERSION has ID 18, but its getter is declared last among this class's getters. Getter
		  * order carries no meaning; only these IDs do.
		  */
		 int REQUIREMENT_ITEM__VERSION = 18;

		 int REQUIREMENT_ITEM__REQ_KEY = 19;

		 int REQUIREMENT_ITEM__NAME = 20;

		 int REQUIREMENT_ITEM__TAG = 21;

		 int REQUIREMENT_ITEM__DESCRIPTION = 22;

		 int REQUIREMENT_ITEM__STATUS = 23;

		 int REQUIREMENT_ITEM__PRIORITY = 24;

		 int REQUIREMENT_ITEM__REVIEW_STATUS = 25;

		 int REQUIREMENT_ITEM__STATUS_UPDATE_TIME = 26;

		 int REQUIREMENT_ITEM__PACKAGE_INFOS = 27;

		 int REQUIREMENT_ITEM__REQUIREMENT_TYPE = 28;

		 /**
		  * Own features run 17 to 28, so the count is 29.
		  */
		 int REQUIREMENT_ITEM_FEATURE_COUNT = 29;

		 int REQUIREMENT_ITEM_HANDLE = 13;

		 int REQUIREMENT_ITEM_HANDLE__STATE_ID = 0;

		 int REQUIREMENT_ITEM_HANDLE__ITEM_ID = 1;

		 int REQUIREMENT_ITEM_HANDLE__ORIGIN = 2;

		 int REQUIREMENT_ITEM_HANDLE__IMMUTABLE = 3;

		 int REQUIREMENT_ITEM_HANDLE_FEATURE_COUNT = 4;

		 int REQUIREMENT_ITEM_HANDLE_FACADE = 14;

		 int REQUIREMENT_ITEM_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQUIREMENT_ITEM_FACADE = 15;

		 int REQUIREMENT_ITEM_FACADE_FEATURE_COUNT = 0;

		 /**
		  * Class ID 16 starts the package info group, which runs 16 to 19.
		  */
		 int PACKAGE_INFO = 16;

		 int PACKAGE_INFO__STATE_ID = 0;

		 int PACKAGE_INFO__ITEM_ID = 1;

		 int PACKAGE_INFO__ORIGIN = 2;

		 int PACKAGE_INFO__IMMUTABLE = 3;

		 int PACKAGE_INFO__CONTEXT_ID = 4;

		 int PACKAGE_INFO__MODIFIED = 5;

		 int PACKAGE_INFO__MODIFIED_BY = 6;

		 int PACKAGE_INFO__WORKING_COPY = 7;

		 int PACKAGE_INFO__STRING_EXTENSIONS = 8;

		 int PACKAGE_INFO__INT_EXTENSIONS = 9;

		 int PACKAGE_INFO__BOOLEAN_EXTENSIONS = 10;

		 int PACKAGE_INFO__TIMESTAMP_EXTENSIONS = 11;

		 int PACKAGE_INFO__LONG_EXTENSIONS = 12;

		 int PACKAGE_INFO__LARGE_STRING_EXTENSIONS = 13;

		 int PACKAGE_INFO__MEDIUM_STRING_EXTENSIONS = 14;

		 int PACKAGE_INFO__BIG_DECIMAL_EXTENSIONS = 15;

		 int PACKAGE_INFO__PREDECESSOR = 16;

		 /**
		  * In this class PACKAGE_NAME precedes ID, so ID is 18 here rather than 17.
		  */
		 int PACKAGE_INFO__PACKAGE_NAME = 17;

		 int PACKAGE_INFO__ID = 18;

		 /**
		  * Own features 17 and 18 give a count of 19.
		  */
		 int PACKAGE_INFO_FEATURE_COUNT = 19;

		 int PACKAGE_INFO_HANDLE = 17;

		 int PACKAGE_INFO_HANDLE__STATE_ID = 0;

		 int PACKAGE_INFO_HANDLE__ITEM_ID = 1;

		 int PACKAGE_INFO_HANDLE__ORIGIN = 2;

		 int PACKAGE_INFO_HANDLE__IMMUTABLE = 3;

		 int PACKAGE_INFO_HANDLE_FEATURE_COUNT = 4;

		 int PACKAGE_INFO_HANDLE_FACADE = 18;

		 int PACKAGE_INFO_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int PACKAGE_INFO_FACADE = 19;

		 int PACKAGE_INFO_FACADE_FEATURE_COUNT = 0;

		 /**
		  * Class ID 24 is declared after classes 20 to 23 because EXTERNAL_REQUIREMENT builds on
		  * this layout. Class IDs follow package order, not the order they appear in this file.
		  * The IDs 20 to 31 must still each be used exactly once.
		  */
		 int ABSTRACT_REQUIREMENT = 24;

		 int ABSTRACT_REQUIREMENT__STATE_ID = 0;

		 int ABSTRACT_REQUIREMENT__ITEM_ID = 1;

		 int ABSTRACT_REQUIREMENT__ORIGIN = 2;

		 int ABSTRACT_REQUIREMENT__IMMUTABLE = 3;

		 int ABSTRACT_REQUIREMENT__CONTEXT_ID = 4;

		 int ABSTRACT_REQUIREMENT__MODIFIED = 5;

		 int ABSTRACT_REQUIREMENT__MODIFIED_BY = 6;

		 int ABSTRACT_REQUIREMENT__WORKING_COPY = 7;

		 int ABSTRACT_REQUIREMENT__STRING_EXTENSIONS = 8;

		 int ABSTRACT_REQUIREMENT__INT_EXTENSIONS = 9;

		 int ABSTRACT_REQUIREMENT__BOOLEAN_EXTENSIONS = 10;

		 int ABSTRACT_REQUIREMENT__TIMESTAMP_EXTENSIONS = 11;

		 int ABSTRACT_REQUIREMENT__LONG_EXTENSIONS = 12;

		 int ABSTRACT_REQUIREMENT__LARGE_STRING_EXTENSIONS = 13;

		 int ABSTRACT_REQUIREMENT__MEDIUM_STRING_EXTENSIONS = 14;

		 int ABSTRACT_REQUIREMENT__BIG_DECIMAL_EXTENSIONS = 15;

		 /**
		  * This class inserts three merge and working-copy features at 16 to 18, so PREDECESSOR
		  * moves to 19 here. In the simpler item classes PREDECESSOR stays at 16. Code that
		  * assumes the same PREDECESSOR ID in every class reads the wrong slot for this class and
		  * for its subclasses.
		  */
		 int ABSTRACT_REQUIREMENT__MERGE_PREDECESSOR = 16;

		 int ABSTRACT_REQUIREMENT__WORKING_COPY_PREDECESSOR = 17;

		 int ABSTRACT_REQUIREMENT__WORKING_COPY_MERGE_PREDECESSOR = 18;

		 int ABSTRACT_REQUIREMENT__PREDECESSOR = 19;

		 int ABSTRACT_REQUIREMENT__STATUS_TRACE = 20;

		 int ABSTRACT_REQUIREMENT__PROJECT_AREA = 21;

		 int ABSTRACT_REQUIREMENT__COMMUNITY_RISK = 22;

		 int ABSTRACT_REQUIREMENT__RISK_ASSESSMENT = 23;

		 int ABSTRACT_REQUIREMENT__ID = 24;

		 int ABSTRACT_REQUIREMENT__EXTERNAL_UID = 25;

		 /**
		  * The count is the last feature ID plus one: EXTERNAL_UID is 25, so the count is 26.
		  * Subclasses start numbering their own features at this value.
		  */
		 int ABSTRACT_REQUIREMENT_FEATURE_COUNT = 26;

		 /**
		  * This class repeats ABSTRACT_REQUIREMENT's features 0 to 25 with the same IDs. Those IDs
		  * must stay equal, because code written against the abstract type reads subclass
		  * instances through them.
		  */
		 int EXTERNAL_REQUIREMENT = 20;

		 int EXTERNAL_REQUIREMENT__STATE_ID = 0;

		 int EXTERNAL_REQUIREMENT__ITEM_ID = 1;

		 int EXTERNAL_REQUIREMENT__ORIGIN = 2;

		 int EXTERNAL_REQUIREMENT__IMMUTABLE = 3;

		 int EXTERNAL_REQUIREMENT__CONTEXT_ID = 4;

		 int EXTERNAL_REQUIREMENT__MODIFIED = 5;

		 int EXTERNAL_REQUIREMENT__MODIFIED_BY = 6;

		 int EXTERNAL_REQUIREMENT__WORKING_COPY = 7;

		 int EXTERNAL_REQUIREMENT__STRING_EXTENSIONS = 8;

		 int EXTERNAL_REQUIREMENT__INT_EXTENSIONS = 9;

		 int EXTERNAL_REQUIREMENT__BOOLEAN_EXTENSIONS = 10;

		 int EXTERNAL_REQUIREMENT__TIMESTAMP_EXTENSIONS = 11;

		 int EXTERNAL_REQUIREMENT__LONG_EXTENSIONS = 12;

		 int EXTERNAL_REQUIREMENT__LARGE_STRING_EXTENSIONS = 13;

		 int EXTERNAL_REQUIREMENT__MEDIUM_STRING_EXTENSIONS = 14;

		 int EXTERNAL_REQUIREMENT__BIG_DECIMAL_EXTENSIONS = 15;

		 int EXTERNAL_REQUIREMENT__MERGE_PREDECESSOR = 16;

		 int EXTERNAL_REQUIREMENT__WORKING_COPY_PREDECESSOR = 17;

		 int EXTERNAL_REQUIREMENT__WORKING_COPY_MERGE_PREDECESSOR = 18;

		 int EXTERNAL_REQUIREMENT__PREDECESSOR = 19;

		 int EXTERNAL_REQUIREMENT__STATUS_TRACE = 20;

		 int EXTERNAL_REQUIREMENT__PROJECT_AREA = 21;

		 int EXTERNAL_REQUIREMENT__COMMUNITY_RISK = 22;

		 int EXTERNAL_REQUIREMENT__RISK_ASSESSMENT = 23;

		 int EXTERNAL_REQUIREMENT__ID = 24;

		 int EXTERNAL_REQUIREMENT__EXTERNAL_UID = 25;

		 /**
		  * This is the only feature added beyond the abstract layout. It takes ID 26, which is the
		  * abstract class's feature count.
		  */
		 int EXTERNAL_REQUIREMENT__REQUIREMENT_INFO = 26;

		 /**
		  * 26 inherited features plus 1 own feature gives a count of 27.
		  */
		 int EXTERNAL_REQUIREMENT_FEATURE_COUNT = 27;

		 /**
		  * The abstract requirement's handle is ID 25. The external requirement's handle, 21, has
		  * the same four-feature layout.
		  */
		 int ABSTRACT_REQUIREMENT_HANDLE = 25;

		 int ABSTRACT_REQUIREMENT_HANDLE__STATE_ID = 0;

		 int ABSTRACT_REQUIREMENT_HANDLE__ITEM_ID = 1;

		 int ABSTRACT_REQUIREMENT_HANDLE__ORIGIN = 2;

		 int ABSTRACT_REQUIREMENT_HANDLE__IMMUTABLE = 3;

		 int ABSTRACT_REQUIREMENT_HANDLE_FEATURE_COUNT = 4;

		 int EXTERNAL_REQUIREMENT_HANDLE = 21;

		 int EXTERNAL_REQUIREMENT_HANDLE__STATE_ID = 0;

		 int EXTERNAL_REQUIREMENT_HANDLE__ITEM_ID = 1;

		 int EXTERNAL_REQUIREMENT_HANDLE__ORIGIN = 2;

		 int EXTERNAL_REQUIREMENT_HANDLE__IMMUTABLE = 3;

		 int EXTERNAL_REQUIREMENT_HANDLE_FEATURE_COUNT = 4;

		 int EXTERNAL_REQUIREMENT_HANDLE_FACADE = 22;

		 int EXTERNAL_REQUIREMENT_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int EXTERNAL_REQUIREMENT_FACADE = 23;

		 int EXTERNAL_REQUIREMENT_FACADE_FEATURE_COUNT = 0;

		 /**
		  * The abstract facades take 26 and 27, finishing the 24 to 27 group even though the lines
		  * for it are spread out.
		  */
		 int ABSTRACT_REQUIREMENT_HANDLE_FACADE = 26;

		 int ABSTRACT_REQUIREMENT_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int ABSTRACT_REQUIREMENT_FACADE = 27;

		 int ABSTRACT_REQUIREMENT_FACADE_FEATURE_COUNT = 0;

		 int CALM_REQUIREMENT = 28;

		 int CALM_REQUIREMENT__STATE_ID = 0;

		 int CALM_REQUIREMENT__ITEM_ID = 1;

		 int CALM_REQUIREMENT__ORIGIN = 2;

		 int CALM_REQUIREMENT__IMMUTABLE = 3;

		 int CALM_REQUIREMENT__CONTEXT_ID = 4;

		 int CALM_REQUIREMENT__MODIFIED = 5;

		 int CALM_REQUIREMENT__MODIFIED_BY = 6;

		 int CALM_REQUIREMENT__WORKING_COPY = 7;

		 int CALM_REQUIREMENT__STRING_EXTENSIONS = 8;

		 int CALM_REQUIREMENT__INT_EXTENSIONS = 9;

		 int CALM_REQUIREMENT__BOOLEAN_EXTENSIONS = 10;

		 int CALM_REQUIREMENT__TIMESTAMP_EXTENSIONS = 11;

		 int CALM_REQUIREMENT__LONG_EXTENSIONS = 12;

		 int CALM_REQUIREMENT__LARGE_STRING_EXTENSIONS = 13;

		 int CALM_REQUIREMENT__MEDIUM_STRING_EXTENSIONS = 14;

		 int CALM_REQUIREMENT__BIG_DECIMAL_EXTENSIONS = 15;

		 int CALM_REQUIREMENT__MERGE_PREDECESSOR = 16;

		 int CALM_REQUIREMENT__WORKING_COPY_PREDECESSOR = 17;

		 int CALM_REQUIREMENT__WORKING_COPY_MERGE_PREDECESSOR = 18;

		 int CALM_REQUIREMENT__PREDECESSOR = 19;

		 int CALM_REQUIREMENT__STATUS_TRACE = 20;

		 int CALM_REQUIREMENT__PROJECT_AREA = 21;

		 int CALM_REQUIREMENT__COMMUNITY_RISK = 22;

		 int CALM_REQUIREMENT__RISK_ASSESSMENT = 23;

		 int CALM_REQUIREMENT__ID = 24;

		 int CALM_REQUIREMENT__EXTERNAL_UID = 25;

		 /**
		  * The three features added here occupy 26 to 28, starting right after the 26 inherited
		  * ones.
		  */
		 int CALM_REQUIREMENT__CALM_LINK = 26;

		 int CALM_REQUIREMENT__EXTERNAL_ID = 27;

		 int CALM_REQUIREMENT__REST_ACCESSIBLE = 28;

		 /**
		  * 26 inherited features plus 3 own features gives a count of 29.
		  */
		 int CALM_REQUIREMENT_FEATURE_COUNT = 29;

		 int CALM_REQUIREMENT_HANDLE = 29;

		 int CALM_REQUIREMENT_HANDLE__STATE_ID = 0;

		 int CALM_REQUIREMENT_HANDLE__ITEM_ID = 1;

		 int CALM_REQUIREMENT_HANDLE__ORIGIN = 2;

		 int CALM_REQUIREMENT_HANDLE__IMMUTABLE = 3;

		 int CALM_REQUIREMENT_HANDLE_FEATURE_COUNT = 4;

		 int CALM_REQUIREMENT_HANDLE_FACADE = 30;

		 int CALM_REQUIREMENT_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int CALM_REQUIREMENT_FACADE = 31;

		 int CALM_REQUIREMENT_FACADE_FEATURE_COUNT = 0;

		 /**
		  * This class does not use the common item layout. Its features start at 0 with
		  * INTERNAL_ID and it has no handle class. Only a facade follows it, at 33.
		  */
		 int REQUIREMENT_HELPER = 32;

		 /**
		  * INTERNAL_ID has no getter below, so it has no entry in Literals either.
		  */
		 int REQUIREMENT_HELPER__INTERNAL_ID = 0;

		 int REQUIREMENT_HELPER__SHORT_DESCRIPTION = 1;

		 int REQUIREMENT_HELPER__SRC_ID = 2;

		 int REQUIREMENT_HELPER__SRC_TAG = 3;

		 int REQUIREMENT_HELPER__REQUIREMENT_PACKAGE = 4;

		 int REQUIREMENT_HELPER__REVIEW_STATUS = 5;

		 int REQUIREMENT_HELPER__PRIORITY = 6;

		 int REQUIREMENT_HELPER__LAUNCH_URL = 7;

		 int REQUIREMENT_HELPER__OWNER = 8;

		 int REQUIREMENT_HELPER__NAME = 9;

		 /**
		  * Features 0 to 9 give a count of 10.
		  */
		 int REQUIREMENT_HELPER_FEATURE_COUNT = 10;

		 /**
		  * Only one facade comes after the helper, so the ReqPro groups start at 34 and not 35.
		  */
		 int REQUIREMENT_HELPER_FACADE = 33;

		 int REQUIREMENT_HELPER_FACADE_FEATURE_COUNT = 0;

 

		 /**
		  * Class ID 34 starts the ReqPro requirement group, which runs 34 to 37.
		  */
		 int REQ_PRO_REQUIREMENT = 34;

		 int REQ_PRO_REQUIREMENT__STATE_ID = 0;

		 int REQ_PRO_REQUIREMENT__ITEM_ID = 1;

		 int REQ_PRO_REQUIREMENT__ORIGIN = 2;

		 int REQ_PRO_REQUIREMENT__IMMUTABLE = 3;

		 int REQ_PRO_REQUIREMENT__CONTEXT_ID = 4;

		 int REQ_PRO_REQUIREMENT__MODIFIED = 5;

		 int REQ_PRO_REQUIREMENT__MODIFIED_BY = 6;

		 int REQ_PRO_REQUIREMENT__WORKING_COPY = 7;

		 int REQ_PRO_REQUIREMENT__STRING_EXTENSIONS = 8;

		 int REQ_PRO_REQUIREMENT__INT_EXTENSIONS = 9;

		 int REQ_PRO_REQUIREMENT__BOOLEAN_EXTENSIONS = 10;

		 int REQ_PRO_REQUIREMENT__TIMESTAMP_EXTENSIONS = 11;

		 int REQ_PRO_REQUIREMENT__LONG_EXTENSIONS = 12;

		 int REQ_PRO_REQUIREMENT__LARGE_STRING_EXTENSIONS = 13;

		 int REQ_PRO_REQUIREMENT__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQ_PRO_REQUIREMENT__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQ_PRO_REQUIREMENT__MERGE_PREDECESSOR = 16;

		 int REQ_PRO_REQUIREMENT__WORKING_COPY_PREDECESSOR = 17;

		 int REQ_PRO_REQUIREMENT__WORKING_COPY_MERGE_PREDECESSOR = 18;

		 int REQ_PRO_REQUIREMENT__PREDECESSOR = 19;

		 int REQ_PRO_REQUIREMENT__STATUS_TRACE = 20;

		 int REQ_PRO_REQUIREMENT__PROJECT_AREA = 21;

		 int REQ_PRO_REQUIREMENT__COMMUNITY_RISK = 22;

		 int REQ_PRO_REQUIREMENT__RISK_ASSESSMENT = 23;

		 int REQ_PRO_REQUIREMENT__ID = 24;

		 int REQ_PRO_REQUIREMENT__EXTERNAL_UID = 25;

		 /**
		  * REQ_PRO_REQUIREMENT adds nine features, 26 to 34, on top of the abstract layout.
		  */
		 int REQ_PRO_REQUIREMENT__REQ_PRO_KEY = 26;

		 int REQ_PRO_REQUIREMENT__TEST_CASES = 27;

		 int REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT = 28;

		 int REQ_PRO_REQUIREMENT__NAME = 29;

		 int REQ_PRO_REQUIREMENT__DESCRIPTION = 30;

		 int REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS = 31;

		 int REQ_PRO_REQUIREMENT__LAST_SYNC_TIME = 32;

		 int REQ_PRO_REQUIREMENT__SRC_ID = 33;

		 int REQ_PRO_REQUIREMENT__VERSION = 34;

		 /**
		  * 26 inherited features plus 9 own features gives a count of 35. This number equals this
		  * class's handle ID by coincidence only. The two are not related.
		  */
		 int REQ_PRO_REQUIREMENT_FEATURE_COUNT = 35;

		 int REQ_PRO_REQUIREMENT_HANDLE = 35;

		 int REQ_PRO_REQUIREMENT_HANDLE__STATE_ID = 0;

		 int REQ_PRO_REQUIREMENT_HANDLE__ITEM_ID = 1;

		 int REQ_PRO_REQUIREMENT_HANDLE__ORIGIN = 2;

		 int REQ_PRO_REQUIREMENT_HANDLE__IMMUTABLE = 3;

		 int REQ_PRO_REQUIREMENT_HANDLE_FEATURE_COUNT = 4;

		 int REQ_PRO_REQUIREMENT_HANDLE_FACADE = 36;

		 int REQ_PRO_REQUIREMENT_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_REQUIREMENT_FACADE = 37;

		 int REQ_PRO_REQUIREMENT_FACADE_FEATURE_COUNT = 0;

		 /**
		  * Class ID 38 starts the assembly group, which runs 38 to 41. It uses the 0 to 16 item
		  * layout, not the abstract requirement layout.
		  */
		 int REQ_PRO_ASSEMBLY = 38;

		 int REQ_PRO_ASSEMBLY__STATE_ID = 0;

		 int REQ_PRO_ASSEMBLY__ITEM_ID = 1;

		 int REQ_PRO_ASSEMBLY__ORIGIN = 2;

		 int REQ_PRO_ASSEMBLY__IMMUTABLE = 3;

		 int REQ_PRO_ASSEMBLY__CONTEXT_ID = 4;

		 int REQ_PRO_ASSEMBLY__MODIFIED = 5;

		 int REQ_PRO_ASSEMBLY__MODIFIED_BY = 6;

		 int REQ_PRO_ASSEMBLY__WORKING_COPY = 7;

		 int REQ_PRO_ASSEMBLY__STRING_EXTENSIONS = 8;

		 int REQ_PRO_ASSEMBLY__INT_EXTENSIONS = 9;

		 int REQ_PRO_ASSEMBLY__BOOLEAN_EXTENSIONS = 10;

		 int REQ_PRO_ASSEMBLY__TIMESTAMP_EXTENSIONS = 11;

		 int REQ_PRO_ASSEMBLY__LONG_EXTENSIONS = 12;

		 int REQ_PRO_ASSEMBLY__LARGE_STRING_EXTENSIONS = 13;

		 int REQ_PRO_ASSEMBLY__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQ_PRO_ASSEMBLY__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQ_PRO_ASSEMBLY__PREDECESSOR = 16;

		 int REQ_PRO_ASSEMBLY__TEST_PLAN = 17;

		 int REQ_PRO_ASSEMBLY__REQ_PRO_REQUIREMENTS = 18;

		 int REQ_PRO_ASSEMBLY__REQ_PRO_VIEWS = 19;

		 int REQ_PRO_ASSEMBLY__REQ_PRO_PACKAGES = 20;

		 int REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS = 21;

		 int REQ_PRO_ASSEMBLY__LAST_SYNC_TIME = 22;

		 int REQ_PRO_ASSEMBLY__ARCHIVED = 23;

		 /**
		  * Own features run 17 to 23, so the count is 24.
		  */
		 int REQ_PRO_ASSEMBLY_FEATURE_COUNT = 24;

		 int REQ_PRO_ASSEMBLY_HANDLE = 39;

		 int REQ_PRO_ASSEMBLY_HANDLE__STATE_ID = 0;

		 int REQ_PRO_ASSEMBLY_HANDLE__ITEM_ID = 1;

		 int REQ_PRO_ASSEMBLY_HANDLE__ORIGIN = 2;

		 int REQ_PRO_ASSEMBLY_HANDLE__IMMUTABLE = 3;

		 int REQ_PRO_ASSEMBLY_HANDLE_FEATURE_COUNT = 4;

		 int REQ_PRO_ASSEMBLY_HANDLE_FACADE = 40;

		 int REQ_PRO_ASSEMBLY_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_ASSEMBLY_FACADE = 41;

		 int REQ_PRO_ASSEMBLY_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_VIEW = 42;

		 int REQ_PRO_VIEW__STATE_ID = 0;

		 int REQ_PRO_VIEW__ITEM_ID = 1;

		 int REQ_PRO_VIEW__ORIGIN = 2;

		 int REQ_PRO_VIEW__IMMUTABLE = 3;

		 int REQ_PRO_VIEW__CONTEXT_ID = 4;

		 int REQ_PRO_VIEW__MODIFIED = 5;

		 int REQ_PRO_VIEW__MODIFIED_BY = 6;

		 int REQ_PRO_VIEW__WORKING_COPY = 7;

		 int REQ_PRO_VIEW__STRING_EXTENSIONS = 8;

		 int REQ_PRO_VIEW__INT_EXTENSIONS = 9;

		 int REQ_PRO_VIEW__BOOLEAN_EXTENSIONS = 10;

		 int REQ_PRO_VIEW__TIMESTAMP_EXTENSIONS = 11;

		 int REQ_PRO_VIEW__LONG_EXTENSIONS = 12;

		 int REQ_PRO_VIEW__LARGE_STRING_EXTENSIONS = 13;

		 int REQ_PRO_VIEW__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQ_PRO_VIEW__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQ_PRO_VIEW__PREDECESSOR = 16;

		 int REQ_PRO_VIEW__NAME = 17;

		 int REQ_PRO_VIEW__REQ_PRO_KEY = 18;

		 int REQ_PRO_VIEW__DESCRIPTION = 19;

		 int REQ_PRO_VIEW__REQ_PRO_PROJECT = 20;

		 int REQ_PRO_VIEW__ARCHIVED = 21;

		 /**
		  * Own features run 17 to 21, so the count is 22. The package class below has the same
		  * shape and the same numbers.
		  */
		 int REQ_PRO_VIEW_FEATURE_COUNT = 22;

		 int REQ_PRO_VIEW_HANDLE = 43;

		 int REQ_PRO_VIEW_HANDLE__STATE_ID = 0;

		 int REQ_PRO_VIEW_HANDLE__ITEM_ID = 1;

		 int REQ_PRO_VIEW_HANDLE__ORIGIN = 2;

		 int REQ_PRO_VIEW_HANDLE__IMMUTABLE = 3;

		 int REQ_PRO_VIEW_HANDLE_FEATURE_COUNT = 4;

		 int REQ_PRO_VIEW_HANDLE_FACADE = 44;

		 int REQ_PRO_VIEW_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_VIEW_FACADE = 45;

		 int REQ_PRO_VIEW_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_PACKAGE = 46;

		 int REQ_PRO_PACKAGE__STATE_ID = 0;

		 int REQ_PRO_PACKAGE__ITEM_ID = 1;

		 int REQ_PRO_PACKAGE__ORIGIN = 2;

		 int REQ_PRO_PACKAGE__IMMUTABLE = 3;

		 int REQ_PRO_PACKAGE__CONTEXT_ID = 4;

		 int REQ_PRO_PACKAGE__MODIFIED = 5;

		 int REQ_PRO_PACKAGE__MODIFIED_BY = 6;

		 int REQ_PRO_PACKAGE__WORKING_COPY = 7;

		 int REQ_PRO_PACKAGE__STRING_EXTENSIONS = 8;

		 int REQ_PRO_PACKAGE__INT_EXTENSIONS = 9;

		 int REQ_PRO_PACKAGE__BOOLEAN_EXTENSIONS = 10;

		 int REQ_PRO_PACKAGE__TIMESTAMP_EXTENSIONS = 11;

		 int REQ_PRO_PACKAGE__LONG_EXTENSIONS = 12;

		 int REQ_PRO_PACKAGE__LARGE_STRING_EXTENSIONS = 13;

		 int REQ_PRO_PACKAGE__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQ_PRO_PACKAGE__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQ_PRO_PACKAGE__PREDECESSOR = 16;

		 int REQ_PRO_PACKAGE__NAME = 17;

		 int REQ_PRO_PACKAGE__REQ_PRO_KEY = 18;

		 int REQ_PRO_PACKAGE__DESCRIPTION = 19;

		 int REQ_PRO_PACKAGE__REQ_PRO_PROJECT = 20;

		 int REQ_PRO_PACKAGE__ARCHIVED = 21;

		 int REQ_PRO_PACKAGE_FEATURE_COUNT = 22;

		 int REQ_PRO_PACKAGE_HANDLE = 47;

		 int REQ_PRO_PACKAGE_HANDLE__STATE_ID = 0;

		 int REQ_PRO_PACKAGE_HANDLE__ITEM_ID = 1;

		 int REQ_PRO_PACKAGE_HANDLE__ORIGIN = 2;

		 int REQ_PRO_PACKAGE_HANDLE__IMMUTABLE = 3;

		 int REQ_PRO_PACKAGE_HANDLE_FEATURE_COUNT = 4;

		 int REQ_PRO_PACKAGE_HANDLE_FACADE = 48;

		 int REQ_PRO_PACKAGE_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_PACKAGE_FACADE = 49;

		 int REQ_PRO_PACKAGE_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_PROJECT = 50;

		 int REQ_PRO_PROJECT__STATE_ID = 0;

		 int REQ_PRO_PROJECT__ITEM_ID = 1;

		 int REQ_PRO_PROJECT__ORIGIN = 2;

		 int REQ_PRO_PROJECT__IMMUTABLE = 3;

		 int REQ_PRO_PROJECT__CONTEXT_ID = 4;

		 int REQ_PRO_PROJECT__MODIFIED = 5;

		 int REQ_PRO_PROJECT__MODIFIED_BY = 6;

		 int REQ_PRO_PROJECT__WORKING_COPY = 7;

		 int REQ_PRO_PROJECT__STRING_EXTENSIONS = 8;

		 int REQ_PRO_PROJECT__INT_EXTENSIONS = 9;

		 int REQ_PRO_PROJECT__BOOLEAN_EXTENSIONS = 10;

		 int REQ_PRO_PROJECT__TIMESTAMP_EXTENSIONS = 11;

		 int REQ_PRO_PROJECT__LONG_EXTENSIONS = 12;

		 int REQ_PRO_PROJECT__LARGE_STRING_EXTENSIONS = 13;

		 int REQ_PRO_PROJECT__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQ_PRO_PROJECT__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQ_PRO_PROJECT__PREDECESSOR = 16;

		 int REQ_PRO_PROJECT__NAME = 17;

		 int REQ_PRO_PROJECT__USERNAME = 18;

		 int REQ_PRO_PROJECT__ENC_PASSWORD = 19;

		 int REQ_PRO_PROJECT__RQM_PROJECT_AREAS = 20;

		 int REQ_PRO_PROJECT__REQ_PRO_SERVER = 21;

		 int REQ_PRO_PROJECT__ARCHIVED = 22;

		 /**
		  * REQ_PRO_KEY is the last feature here, at 23, while in views and packages it comes
		  * second. Code must use each class's own constant and never a value copied from another
		  * class.
		  */
		 int REQ_PRO_PROJECT__REQ_PRO_KEY = 23;

		 /**
		  * Own features run 17 to 23, so the count is 24.
		  */
		 int REQ_PRO_PROJECT_FEATURE_COUNT = 24;

		 int REQ_PRO_PROJECT_HANDLE = 51;

		 int REQ_PRO_PROJECT_HANDLE__STATE_ID = 0;

		 int REQ_PRO_PROJECT_HANDLE__ITEM_ID = 1;

		 int REQ_PRO_PROJECT_HANDLE__ORIGIN = 2;

		 int REQ_PRO_PROJECT_HANDLE__IMMUTABLE = 3;

		 int REQ_PRO_PROJECT_HANDLE_FEATURE_COUNT = 4;

		 int REQ_PRO_PROJECT_HANDLE_FACADE = 52;

		 int REQ_PRO_PROJECT_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_PROJECT_FACADE = 53;

		 int REQ_PRO_PROJECT_FACADE_FEATURE_COUNT = 0;

 

		 int REQ_PRO_TYPE_FILTER = 54;

		 int REQ_PRO_TYPE_FILTER__STATE_ID = 0;

		 int REQ_PRO_TYPE_FILTER__ITEM_ID = 1;

		 int REQ_PRO_TYPE_FILTER__ORIGIN = 2;

		 int REQ_PRO_TYPE_FILTER__IMMUTABLE = 3;

		 int REQ_PRO_TYPE_FILTER__CONTEXT_ID = 4;

		 int REQ_PRO_TYPE_FILTER__MODIFIED = 5;

		 int REQ_PRO_TYPE_FILTER__MODIFIED_BY = 6;

		 int REQ_PRO_TYPE_FILTER__WORKING_COPY = 7;

		 int REQ_PRO_TYPE_FILTER__STRING_EXTENSIONS = 8;

		 int REQ_PRO_TYPE_FILTER__INT_EXTENSIONS = 9;

		 int REQ_PRO_TYPE_FILTER__BOOLEAN_EXTENSIONS = 10;

		 int REQ_PRO_TYPE_FILTER__TIMESTAMP_EXTENSIONS = 11;

		 int REQ_PRO_TYPE_FILTER__LONG_EXTENSIONS = 12;

		 int REQ_PRO_TYPE_FILTER__LARGE_STRING_EXTENSIONS = 13;

		 int REQ_PRO_TYPE_FILTER__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQ_PRO_TYPE_FILTER__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQ_PRO_TYPE_FILTER__PREDECESSOR = 16;

		 int REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA = 17;

		 int REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT = 18;

		 int REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE = 19;

		 int REQ_PRO_TYPE_FILTER__TYPES = 20;

		 int REQ_PRO_TYPE_FILTER__ARCHIVED = 21;

		 /**
		  * Own features run 17 to 21, so the count is 22.
		  */
		 int REQ_PRO_TYPE_FILTER_FEATURE_COUNT = 22;

		 int REQ_PRO_TYPE_FILTER_HANDLE = 55;

		 int REQ_PRO_TYPE_FILTER_HANDLE__STATE_ID = 0;

		 int REQ_PRO_TYPE_FILTER_HANDLE__ITEM_ID = 1;

		 int REQ_PRO_TYPE_FILTER_HANDLE__ORIGIN = 2;

		 int REQ_PRO_TYPE_FILTER_HANDLE__IMMUTABLE = 3;

		 int REQ_PRO_TYPE_FILTER_HANDLE_FEATURE_COUNT = 4;

		 int REQ_PRO_TYPE_FILTER_HANDLE_FACADE = 56;

		 int REQ_PRO_TYPE_FILTER_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_TYPE_FILTER_FACADE = 57;

		 int REQ_PRO_TYPE_FILTER_FACADE_FEATURE_COUNT = 0;

 

		 int REQ_PRO_SERVER = 58;

		 int REQ_PRO_SERVER__STATE_ID = 0;

		 int REQ_PRO_SERVER__ITEM_ID = 1;

		 int REQ_PRO_SERVER__ORIGIN = 2;

		 int REQ_PRO_SERVER__IMMUTABLE = 3;

		 int REQ_PRO_SERVER__CONTEXT_ID = 4;

		 int REQ_PRO_SERVER__MODIFIED = 5;

		 int REQ_PRO_SERVER__MODIFIED_BY = 6;

		 int REQ_PRO_SERVER__WORKING_COPY = 7;

		 int REQ_PRO_SERVER__STRING_EXTENSIONS = 8;

		 int REQ_PRO_SERVER__INT_EXTENSIONS = 9;

		 int REQ_PRO_SERVER__BOOLEAN_EXTENSIONS = 10;

		 int REQ_PRO_SERVER__TIMESTAMP_EXTENSIONS = 11;

		 int REQ_PRO_SERVER__LONG_EXTENSIONS = 12;

		 int REQ_PRO_SERVER__LARGE_STRING_EXTENSIONS = 13;

		 int REQ_PRO_SERVER__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQ_PRO_SERVER__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQ_PRO_SERVER__PREDECESSOR = 16;

		 int REQ_PRO_SERVER__PROTOCOL = 17;

		 int REQ_PRO_SERVER__HOSTNAME = 18;

		 int REQ_PRO_SERVER__PORT = 19;

		 int REQ_PRO_SERVER__SERVER_VERSION = 20;

		 int REQ_PRO_SERVER__NAME = 21;

		 int REQ_PRO_SERVER__ARCHIVED = 22;

		 /**
		  * Own features run 17 to 22, so the count is 23.
		  */
		 int REQ_PRO_SERVER_FEATURE_COUNT = 23;

		 int REQ_PRO_SERVER_HANDLE = 59;

		 int REQ_PRO_SERVER_HANDLE__STATE_ID = 0;

		 int REQ_PRO_SERVER_HANDLE__ITEM_ID = 1;

		 int REQ_PRO_SERVER_HANDLE__ORIGIN = 2;

		 int REQ_PRO_SERVER_HANDLE__IMMUTABLE = 3;

		 int REQ_PRO_SERVER_HANDLE_FEATURE_COUNT = 4;

		 int REQ_PRO_SERVER_HANDLE_FACADE = 60;

		 int REQ_PRO_SERVER_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_SERVER_FACADE = 61;

		 int REQ_PRO_SERVER_FACADE_FEATURE_COUNT = 0;

 

		 int REQ_PRO_TYPE = 62;

		 int REQ_PRO_TYPE__STATE_ID = 0;

		 int REQ_PRO_TYPE__ITEM_ID = 1;

		 int REQ_PRO_TYPE__ORIGIN = 2;

		 int REQ_PRO_TYPE__IMMUTABLE = 3;

		 int REQ_PRO_TYPE__CONTEXT_ID = 4;

		 int REQ_PRO_TYPE__MODIFIED = 5;

		 int REQ_PRO_TYPE__MODIFIED_BY = 6;

		 int REQ_PRO_TYPE__WORKING_COPY = 7;

		 int REQ_PRO_TYPE__STRING_EXTENSIONS = 8;

		 int REQ_PRO_TYPE__INT_EXTENSIONS = 9;

		 int REQ_PRO_TYPE__BOOLEAN_EXTENSIONS = 10;

		 int REQ_PRO_TYPE__TIMESTAMP_EXTENSIONS = 11;

		 int REQ_PRO_TYPE__LONG_EXTENSIONS = 12;

		 int REQ_PRO_TYPE__LARGE_STRING_EXTENSIONS = 13;

		 int REQ_PRO_TYPE__MEDIUM_STRING_EXTENSIONS = 14;

		 int REQ_PRO_TYPE__BIG_DECIMAL_EXTENSIONS = 15;

		 int REQ_PRO_TYPE__PREDECESSOR = 16;

		 int REQ_PRO_TYPE__PREFIX = 17;

		 int REQ_PRO_TYPE__NAME = 18;

		 int REQ_PRO_TYPE__ARCHIVED = 19;

		 /**
		  * Own features run 17 to 19, so the count is 20.
		  */
		 int REQ_PRO_TYPE_FEATURE_COUNT = 20;

		 int REQ_PRO_TYPE_HANDLE = 63;

		 int REQ_PRO_TYPE_HANDLE__STATE_ID = 0;

		 int REQ_PRO_TYPE_HANDLE__ITEM_ID = 1;

		 int REQ_PRO_TYPE_HANDLE__ORIGIN = 2;

		 int REQ_PRO_TYPE_HANDLE__IMMUTABLE = 3;

		 int REQ_PRO_TYPE_HANDLE_FEATURE_COUNT = 4;

		 int REQ_PRO_TYPE_HANDLE_FACADE = 64;

		 int REQ_PRO_TYPE_HANDLE_FACADE_FEATURE_COUNT = 0;

		 int REQ_PRO_TYPE_FACADE = 65;

		 int REQ_PRO_TYPE_FACADE_FEATURE_COUNT = 0;

		 /**
		  * The enums are numbered after the last class, REQ_PRO_TYPE_FACADE at 65. Enums have no
		  * features and no counts. A new class inserted before them moves both enum IDs.
		  */
		 int STATUS_TRACE_TYPE = 66;

		 /**
		  * This is the last classifier ID. There are 68 classifiers in total, numbered 0 to 67.
		  */
		 int REQ_PRO_SYNC_STATUS = 67;

		 /**
		  * The meta object id for the '{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoImpl <em>Requirement Info</em>}' class.
		  * Class IDs 68 and 69 come after the enums so that IDs 0 to 67 keep their places. This
		  * older item type has an item and a handle classifier, no facades.
		  * @generated
		  */
		 int REQUIREMENT_INFO = 68;

		 int REQUIREMENT_INFO__ARCHIVED = 17;

		 int REQUIREMENT_INFO__REQUIREMENT_WORKITEM = 18;

		 int REQUIREMENT_INFO__SHORT_DESCRIPTION = 19;

		 int REQUIREMENT_INFO__STATUS_TRACE = 20;

		 int REQUIREMENT_INFO__COMMUNITY_RISK = 21;

		 int REQUIREMENT_INFO__RISK_ASSESSMENT = 22;

		 int REQUIREMENT_INFO__SRC_ID = 23;

		 int REQUIREMENT_INFO__SRC_TAG = 24;

		 int REQUIREMENT_INFO__REQUIREMENT_PACKAGE = 25;

		 int REQUIREMENT_INFO_FEATURE_COUNT = 26;

		 /**
		  * The meta object id for the '{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoHandleImpl <em>Requirement Info Handle</em>}' class.
		  * @generated
		  */
		 int REQUIREMENT_INFO_HANDLE = 69;

		 int REQUIREMENT_INFO_HANDLE_FEATURE_COUNT = 4;

		 /**
		  * Each getter returns the meta object registered under the matching ID constant. Literals
		  * caches these results once, when it is first used.
		  */
		 EClass getRequirementConnection();

		 EAttribute getRequirementConnection_Id();

		 EAttribute getRequirementConnection_Name();

		 EAttribute getRequirementConnection_ConnectionType();

		 EAttribute getRequirementConnection_Hostname();

		 EAttribute getRequirementConnection_Port();

		 EAttribute getRequirementConnection_SyncStopped();

		 EReference getRequirementConnection_RequirementProjects();

		 EReference getRequirementConnection_ProjectAreas();

		 EAttribute getRequirementConnection_LatestSyncStatus();

		 EAttribute getRequirementConnection_LatestSyncTime();

		 EClass getRequirementConnectionHandle();

		 EClass getRequirementConnectionHandleFacade();

		 EClass getRequirementConnectionFacade();

		 EClass getRequirementProject();

		 EAttribute getRequirementProject_Id();

		 EAttribute getRequirementProject_Name();

		 EAttribute getRequirementProject_Status();

		 EReference getRequirementProject_RequirementTypes();

		 EAttribute getRequirementProject_LastSyncTime();

		 EAttribute getRequirementProject_LastSyncSuccess();

		 EAttribute getRequirementProject_Username();

		 EAttribute getRequirementProject_Password();

		 EClass getRequirementProjectHandle();

		 EClass getRequirementProjectHandleFacade();

		 EClass getRequirementProjectFacade();

		 EClass getRequirementType();

		 EAttribute getRequirementType_Id();

		 EAttribute getRequirementType_Prefix();

		 EAttribute getRequirementType_Name();

		 EAttribute getRequirementType_Status();

		 EReference getRequirementType_Items();

		 EClass getRequirementTypeHandle();

		 EClass getRequirementTypeHandleFacade();

		 EClass getRequirementTypeFacade();

		 EClass getRequirementItem();

		 EAttribute getRequirementItem_Id();

		 EAttribute getRequirementItem_ReqKey();

		 EAttribute getRequirementItem_Tag();

		 EAttribute getRequirementItem_Name();

		 EAttribute getRequirementItem_Description();

		 EAttribute getRequirementItem_Status();

		 EAttribute getRequirementItem_Priority();

		 EAttribute getRequirementItem_ReviewStatus();

		 EAttribute getRequirementItem_StatusUpdateTime();

		 EReference getRequirementItem_PackageInfos();

		 EReference getRequirementItem_RequirementType();

		 EAttribute getRequirementItem_Version();

		 EClass getRequirementItemHandle();

		 EClass getRequirementItemHandleFacade();

		 EClass getRequirementItemFacade();

		 EClass getPackageInfo();

		 EAttribute getPackageInfo_PackageName();

		 EAttribute getPackageInfo_Id();

		 EClass getPackageInfoHandle();

		 EClass getPackageInfoHandleFacade();

		 EClass getPackageInfoFacade();

		 EClass getExternalRequirement();

		 EReference getExternalRequirement_RequirementInfo();

		 EClass getExternalRequirementHandle();

		 EClass getExternalRequirementHandleFacade();

		 EClass getExternalRequirementFacade();

		 EClass getAbstractRequirement();

		 EAttribute getAbstractRequirement_StatusTrace();

		 EReference getAbstractRequirement_ProjectArea();

		 EAttribute getAbstractRequirement_CommunityRisk();

		 EAttribute getAbstractRequirement_RiskAssessment();

		 EAttribute getAbstractRequirement_Id();

		 EAttribute getAbstractRequirement_ExternalUID();

		 EClass getAbstractRequirementHandle();

		 EClass getAbstractRequirementHandleFacade();

		 EClass getAbstractRequirementFacade();

		 EClass getCalmRequirement();

		 EAttribute getCalmRequirement_CalmLink();

		 EAttribute getCalmRequirement_ExternalId();

		 EAttribute getCalmRequirement_RestAccessible();

		 EClass getCalmRequirementHandle();

		 EClass getCalmRequirementHandleFacade();

		 EClass getCalmRequirementFacade();

		 EClass getRequirementHelper();

		 EAttribute getRequirementHelper_ShortDescription();

		 EAttribute getRequirementHelper_SrcId();

		 EAttribute getRequirementHelper_SrcTag();

		 EAttribute getRequirementHelper_RequirementPackage();

		 EAttribute getRequirementHelper_ReviewStatus();

		 EAttribute getRequirementHelper_Priority();

		 EAttribute getRequirementHelper_LaunchURL();

		 EReference getRequirementHelper_Owner();

		 EAttribute getRequirementHelper_Name();

		 EClass getRequirementHelperFacade();

		 EClass getReqProRequirement();

		 EAttribute getReqProRequirement_ReqProKey();

		 EReference getReqProRequirement_TestCases();

		 EReference getReqProRequirement_ReqProProject();

		 EAttribute getReqProRequirement_Name();

		 EAttribute getReqProRequirement_Description();

		 EAttribute getReqProRequirement_LastSyncStatus();

		 EAttribute getReqProRequirement_LastSyncTime();

		 EAttribute getReqProRequirement_SrcId();

		 EAttribute getReqProRequirement_Version();

		 EClass getReqProRequirementHandle();

		 EClass getReqProRequirementHandleFacade();

		 EClass getReqProRequirementFacade();

		 EClass getReqProAssembly();

		 EReference getReqProAssembly_TestPlan();

		 EReference getReqProAssembly_ReqProRequirements();

		 EReference getReqProAssembly_ReqProViews();

		 EReference getReqProAssembly_ReqProPackages();

		 EAttribute getReqProAssembly_LastSyncStatus();

		 EAttribute getReqProAssembly_LastSyncTime();

		 EAttribute getReqProAssembly_Archived();

		 EClass getReqProAssemblyHandle();

		 EClass getReqProAssemblyHandleFacade();

		 EClass getReqProAssemblyFacade();

		 EClass getReqProView();

		 EAttribute getReqProView_Name();

		 EAttribute getReqProView_ReqProKey();

		 EAttribute getReqProView_Description();

		 EReference getReqProView_ReqProProject();

		 EAttribute getReqProView_Archived();

		 EClass getReqProViewHandle();

		 EClass getReqProViewHandleFacade();

		 EClass getReqProViewFacade();

		 EClass getReqProPackage();

		 EAttribute getReqProPackage_Name();

		 EAttribute getReqProPackage_ReqProKey();

		 EAttribute getReqProPackage_Description();

		 EReference getReqProPackage_ReqProProject();

		 EAttribute getReqProPackage_Archived();

		 EClass getReqProPackageHandle();

		 EClass getReqProPackageHandleFacade();

		 EClass getReqProPackageFacade();

		 EClass getReqProProject();

		 EAttribute getReqProProject_Name();

		 EAttribute getReqProProject_Username();

		 EAttribute getReqProProject_EncPassword();

		 EReference getReqProProject_RqmProjectAreas();

		 EReference getReqProProject_ReqProServer();

		 EAttribute getReqProProject_Archived();

		 EAttribute getReqProProject_ReqProKey();

		 EClass getReqProProjectHandle();

		 EClass getReqProProjectHandleFacade();

		 EClass getReqProProjectFacade();

		 EClass getReqProTypeFilter();

		 EReference getReqProTypeFilter_RqmProjectArea();

		 EReference getReqProTypeFilter_ReqProProject();

		 EAttribute getReqProTypeFilter_IsForExclude();

		 EReference getReqProTypeFilter_Types();

		 EAttribute getReqProTypeFilter_Archived();

		 EClass getReqProTypeFilterHandle();

		 EClass getReqProTypeFilterHandleFacade();

		 EClass getReqProTypeFilterFacade();

		 EClass getReqProServer();

		 EAttribute getReqProServer_Protocol();

		 EAttribute getReqProServer_Hostname();

		 EAttribute getReqProServer_Port();

		 EAttribute getReqProServer_ServerVersion();

		 EAttribute getReqProServer_Name();

		 EAttribute getReqProServer_Archived();

		 EClass getReqProServerHandle();

		 EClass getReqProServerHandleFacade();

		 EClass getReqProServerFacade();

		 EClass getReqProType();

		 EAttribute getReqProType_Prefix();

		 EAttribute getReqProType_Name();

		 EAttribute getReqProType_Archived();

		 EClass getReqProTypeHandle();

		 EClass getReqProTypeHandleFacade();

		 EClass getReqProTypeFacade();

		 EEnum getStatusTraceType();

		 EEnum getReqProSyncStatus();

		 /**
		  * Returns the meta object for class '{@link com.ibm.rqm.requirement.common.model.RequirementInfo <em>Requirement Info</em>}'.
		  * @generated
		  */
		 EClass getRequirementInfo();

		 /**
		  * Returns the meta object for the attribute '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#isArchived <em>Archived</em>}'.
		  * @generated
		  */
		 EAttribute getRequirementInfo_Archived();

		 /**
		  * Returns the meta object for class '{@link com.ibm.rqm.requirement.common.model.RequirementInfoHandle <em>Requirement Info Handle</em>}'.
		  * @generated
		  */
		 EClass getRequirementInfoHandle();

		 /**
		  * Returns the factory that creates instances of this package's concrete classes. The
		  * abstract class and the facades have no concrete instances, so the factory does not
		  * create them.
		  */
		 RequirementFactory getRequirementFactory();

        /**
         * Defines literals for the meta objects that represent
         * <ul>
         *   <li>each class,</li>
         *   <li>each feature of each class,</li>
         *   <li>each enum,</li>
         *   <li>and each data type</li>
         * </ul>
         */
        interface Literals {

              /**
               * Every literal here is read from eINSTANCE when Literals is first loaded. That load
               * therefore triggers package initialisation if it has not happened yet. Features
               * without a getter, such as the shared 0 to 16 layout, have no literal here and must
               * be reached through their class.
               */
              EClass REQUIREMENT_CONNECTION = eINSTANCE.getRequirementConnection();

              EAttribute REQUIREMENT_CONNECTION__ID = eINSTANCE.getRequirementConnection_Id();

              EAttribute REQUIREMENT_CONNECTION__NAME = eINSTANCE.getRequirementConnection_Name();

              EAttribute REQUIREMENT_CONNECTION__CONNECTION_TYPE = eINSTANCE.getRequirementConnection_ConnectionType();

              EAttribute REQUIREMENT_CONNECTION__HOSTNAME = eINSTANCE.getRequirementConnection_Hostname();

              EAttribute REQUIREMENT_CONNECTION__PORT = eINSTANCE.getRequirementConnection_Port();

              EAttribute REQUIREMENT_CONNECTION__SYNC_STOPPED = eINSTANCE.getRequirementConnection_SyncStopped();

              EReference REQUIREMENT_CONNECTION__REQUIREMENT_PROJECTS = eINSTANCE.getRequirementConnection_RequirementProjects();

              EReference REQUIREMENT_CONNECTION__PROJECT_AREAS = eINSTANCE.getRequirementConnection_ProjectAreas();

              EAttribute REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS = eINSTANCE.getRequirementConnection_LatestSyncStatus();

              EAttribute REQUIREMENT_CONNECTION__LATEST_SYNC_TIME = eINSTANCE.getRequirementConnection_LatestSyncTime();

              /**
               * A handle class has no own features, so it gets only its class literal and no
               * feature literals.
               */
              EClass REQUIREMENT_CONNECTION_HANDLE = eINSTANCE.getRequirementConnectionHandle();

              EClass REQUIREMENT_CONNECTION_HANDLE_FACADE = eINSTANCE.getRequirementConnectionHandleFacade();

              EClass REQUIREMENT_CONNECTION_FACADE = eINSTANCE.getRequirementConnectionFacade();

              EClass REQUIREMENT_PROJECT = eINSTANCE.getRequirementProject();

              EAttribute REQUIREMENT_PROJECT__ID = eINSTANCE.getRequirementProject_Id();

              EAttribute REQUIREMENT_PROJECT__NAME = eINSTANCE.getRequirementProject_Name();

              EAttribute REQUIREMENT_PROJECT__STATUS = eINSTANCE.getRequirementProject_Status();

              EReference REQUIREMENT_PROJECT__REQUIREMENT_TYPES = eINSTANCE.getRequirementProject_RequirementTypes();

              EAttribute REQUIREMENT_PROJECT__LAST_SYNC_TIME = eINSTANCE.getRequirementProject_LastSyncTime();

              EAttribute REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS = eINSTANCE.getRequirementProject_LastSyncSuccess();

              EAttribute REQUIREMENT_PROJECT__USERNAME = eINSTANCE.getRequirementProject_Username();

              EAttribute REQUIREMENT_PROJECT__PASSWORD = eINSTANCE.getRequirementProject_Password();

              EClass REQUIREMENT_PROJECT_HANDLE = eINSTANCE.getRequirementProjectHandle();

              EClass REQUIREMENT_PROJECT_HANDLE_FACADE = eINSTANCE.getRequirementProjectHandleFacade();

              EClass REQUIREMENT_PROJECT_FACADE = eINSTANCE.getRequirementProjectFacade();

              EClass REQUIREMENT_TYPE = eINSTANCE.getRequirementType();

              EAttribute REQUIREMENT_TYPE__ID = eINSTANCE.getRequirementType_Id();

              EAttribute REQUIREMENT_TYPE__PREFIX = eINSTANCE.getRequirementType_Prefix();

              EAttribute REQUIREMENT_TYPE__NAME = eINSTANCE.getRequirementType_Name();

              EAttribute REQUIREMENT_TYPE__STATUS = eINSTANCE.getRequirementType_Status();

              EReference REQUIREMENT_TYPE__ITEMS = eINSTANCE.getRequirementType_Items();

              EClass REQUIREMENT_TYPE_HANDLE = eINSTANCE.getRequirementTypeHandle();

              EClass REQUIREMENT_TYPE_HANDLE_FACADE = eINSTANCE.getRequirementTypeHandleFacade();

              EClass REQUIREMENT_TYPE_FACADE = eINSTANCE.getRequirementTypeFacade();

              EClass REQUIREMENT_ITEM = eINSTANCE.getRequirementItem();

              EAttribute REQUIREMENT_ITEM__ID = eINSTANCE.getRequirementItem_Id();

              EAttribute REQUIREMENT_ITEM__REQ_KEY = eINSTANCE.getRequirementItem_ReqKey();

              EAttribute REQUIREMENT_ITEM__TAG = eINSTANCE.getRequirementItem_Tag();

              EAttribute REQUIREMENT_ITEM__NAME = eINSTANCE.getRequirementItem_Name();

              EAttribute REQUIREMENT_ITEM__DESCRIPTION = eINSTANCE.getRequirementItem_Description();

              EAttribute REQUIREMENT_ITEM__STATUS = eINSTANCE.getRequirementItem_Status();

              EAttribute REQUIREMENT_ITEM__PRIORITY = eINSTANCE.getRequirementItem_Priority();

              EAttribute REQUIREMENT_ITEM__REVIEW_STATUS = eINSTANCE.getRequirementItem_ReviewStatus();

              EAttribute REQUIREMENT_ITEM__STATUS_UPDATE_TIME = eINSTANCE.getRequirementItem_StatusUpdateTime();

              EReference REQUIREMENT_ITEM__PACKAGE_INFOS = eINSTANCE.getRequirementItem_PackageInfos();

              EReference REQUIREMENT_ITEM__REQUIREMENT_TYPE = eINSTANCE.getRequirementItem_RequirementType();

              EAttribute REQUIREMENT_ITEM__VERSION = eINSTANCE.getRequirementItem_Version();

              EClass REQUIREMENT_ITEM_HANDLE = eINSTANCE.getRequirementItemHandle();

              EClass REQUIREMENT_ITEM_HANDLE_FACADE = eINSTANCE.getRequirementItemHandleFacade();

              EClass REQUIREMENT_ITEM_FACADE = eINSTANCE.getRequirementItemFacade();

              EClass PACKAGE_INFO = eINSTANCE.getPackageInfo();

              EAttribute PACKAGE_INFO__PACKAGE_NAME = eINSTANCE.getPackageInfo_PackageName();

              EAttribute PACKAGE_INFO__ID = eINSTANCE.getPackageInfo_Id();

              EClass PACKAGE_INFO_HANDLE = eINSTANCE.getPackageInfoHandle();

              EClass PACKAGE_INFO_HANDLE_FACADE = eINSTANCE.getPackageInfoHandleFacade();

              EClass PACKAGE_INFO_FACADE = eINSTANCE.getPackageInfoFacade();

              EClass EXTERNAL_REQUIREMENT = eINSTANCE.getExternalRequirement();

              /**
               * This reference is the external requirement's only own feature literal. Its
               * inherited features are reached through the ABSTRACT_REQUIREMENT literals.
               */
              EReference EXTERNAL_REQUIREMENT__REQUIREMENT_INFO = eINSTANCE.getExternalRequirement_RequirementInfo();

              EClass EXTERNAL_REQUIREMENT_HANDLE = eINSTANCE.getExternalRequirementHandle();

              EClass EXTERNAL_REQUIREMENT_HANDLE_FACADE = eINSTANCE.getExternalRequirementHandleFacade();

              EClass EXTERNAL_REQUIREMENT_FACADE = eINSTANCE.getExternalRequirementFacade();

              /**
               * These literals are shared by the external, CALM and ReqPro requirement classes,
               * since all three keep the abstract layout at the same IDs.
               */
              EClass ABSTRACT_REQUIREMENT = eINSTANCE.getAbstractRequirement();

              EAttribute ABSTRACT_REQUIREMENT__STATUS_TRACE = eINSTANCE.getAbstractRequirement_StatusTrace();

              EReference ABSTRACT_REQUIREMENT__PROJECT_AREA = eINSTANCE.getAbstractRequirement_ProjectArea();

              EAttribute ABSTRACT_REQUIREMENT__COMMUNITY_RISK = eINSTANCE.getAbstractRequirement_CommunityRisk();

              EAttribute ABSTRACT_REQUIREMENT__RISK_ASSESSMENT = eINSTANCE.getAbstractRequirement_RiskAssessment();

              EAttribute ABSTRACT_REQUIREMENT__ID = eINSTANCE.getAbstractRequirement_Id();

              EAttribute ABSTRACT_REQUIREMENT__EXTERNAL_UID = eINSTANCE.getAbstractRequirement_ExternalUID();

              EClass ABSTRACT_REQUIREMENT_HANDLE = eINSTANCE.getAbstractRequirementHandle();

              EClass ABSTRACT_REQUIREMENT_HANDLE_FACADE = eINSTANCE.getAbstractRequirementHandleFacade();

              EClass ABSTRACT_REQUIREMENT_FACADE = eINSTANCE.getAbstractRequirementFacade();

              EClass CALM_REQUIREMENT = eINSTANCE.getCalmRequirement();

              EAttribute CALM_REQUIREMENT__CALM_LINK = eINSTANCE.getCalmRequirement_CalmLink();

              EAttribute CALM_REQUIREMENT__EXTERNAL_ID = eINSTANCE.getCalmRequirement_ExternalId();

              EAttribute CALM_REQUIREMENT__REST_ACCESSIBLE = eINSTANCE.getCalmRequirement_RestAccessible();

              EClass CALM_REQUIREMENT_HANDLE = eINSTANCE.getCalmRequirementHandle();

              EClass CALM_REQUIREMENT_HANDLE_FACADE = eINSTANCE.getCalmRequirementHandleFacade();

              EClass CALM_REQUIREMENT_FACADE = eINSTANCE.getCalmRequirementFacade();

              EClass REQUIREMENT_HELPER = eINSTANCE.getRequirementHelper();

              EAttribute REQUIREMENT_HELPER__SHORT_DESCRIPTION = eINSTANCE.getRequirementHelper_ShortDescription();

              EAttribute REQUIREMENT_HELPER__SRC_ID = eINSTANCE.getRequirementHelper_SrcId();

              EAttribute REQUIREMENT_HELPER__SRC_TAG = eINSTANCE.getRequirementHelper_SrcTag();

              EAttribute REQUIREMENT_HELPER__REQUIREMENT_PACKAGE = eINSTANCE.getRequirementHelper_RequirementPackage();

              EAttribute REQUIREMENT_HELPER__REVIEW_STATUS = eINSTANCE.getRequirementHelper_ReviewStatus();

              EAttribute REQUIREMENT_HELPER__PRIORITY = eINSTANCE.getRequirementHelper_Priority();

              EAttribute REQUIREMENT_HELPER__LAUNCH_URL = eINSTANCE.getRequirementHelper_LaunchURL();

              EReference REQUIREMENT_HELPER__OWNER = eINSTANCE.getRequirementHelper_Owner();

              EAttribute REQUIREMENT_HELPER__NAME = eINSTANCE.getRequirementHelper_Name();

              EClass REQUIREMENT_HELPER_FACADE = eINSTANCE.getRequirementHelperFacade();

              EClass REQ_PRO_REQUIREMENT = eINSTANCE.getReqProRequirement();

              EAttribute REQ_PRO_REQUIREMENT__REQ_PRO_KEY = eINSTANCE.getReqProRequirement_ReqProKey();

              EReference REQ_PRO_REQUIREMENT__TEST_CASES = eINSTANCE.getReqProRequirement_TestCases();

              EReference REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT = eINSTANCE.getReqProRequirement_ReqProProject();

              EAttribute REQ_PRO_REQUIREMENT__NAME = eINSTANCE.getReqProRequirement_Name();

              EAttribute REQ_PRO_REQUIREMENT__DESCRIPTION = eINSTANCE.getReqProRequirement_Description();

              EAttribute REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS = eINSTANCE.getReqProRequirement_LastSyncStatus();

              EAttribute REQ_PRO_REQUIREMENT__LAST_SYNC_TIME = eINSTANCE.getReqProRequirement_LastSyncTime();

              EAttribute REQ_PRO_REQUIREMENT__SRC_ID = eINSTANCE.getReqProRequirement_SrcId();

              EAttribute REQ_PRO_REQUIREMENT__VERSION = eINSTANCE.getReqProRequirement_Version();

              EClass REQ_PRO_REQUIREMENT_HANDLE = eINSTANCE.getReqProRequirementHandle();

              EClass REQ_PRO_REQUIREMENT_HANDLE_FACADE = eINSTANCE.getReqProRequirementHandleFacade();

              EClass REQ_PRO_REQUIREMENT_FACADE = eINSTANCE.getReqProRequirementFacade();

              EClass REQ_PRO_ASSEMBLY = eINSTANCE.getReqProAssembly();

              EReference REQ_PRO_ASSEMBLY__TEST_PLAN = eINSTANCE.getReqProAssembly_TestPlan();

              EReference REQ_PRO_ASSEMBLY__REQ_PRO_REQUIREMENTS = eINSTANCE.getReqProAssembly_ReqProRequirements();

              EReference REQ_PRO_ASSEMBLY__REQ_PRO_VIEWS = eINSTANCE.getReqProAssembly_ReqProViews();

              EReference REQ_PRO_ASSEMBLY__REQ_PRO_PACKAGES = eINSTANCE.getReqProAssembly_ReqProPackages();

              EAttribute REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS = eINSTANCE.getReqProAssembly_LastSyncStatus();

              EAttribute REQ_PRO_ASSEMBLY__LAST_SYNC_TIME = eINSTANCE.getReqProAssembly_LastSyncTime();

              EAttribute REQ_PRO_ASSEMBLY__ARCHIVED = eINSTANCE.getReqProAssembly_Archived();

              EClass REQ_PRO_ASSEMBLY_HANDLE = eINSTANCE.getReqProAssemblyHandle();

              EClass REQ_PRO_ASSEMBLY_HANDLE_FACADE = eINSTANCE.getReqProAssemblyHandleFacade();

              EClass REQ_PRO_ASSEMBLY_FACADE = eINSTANCE.getReqProAssemblyFacade();

              EClass REQ_PRO_VIEW = eINSTANCE.getReqProView();

              EAttribute REQ_PRO_VIEW__NAME = eINSTANCE.getReqProView_Name();

              EAttribute REQ_PRO_VIEW__REQ_PRO_KEY = eINSTANCE.getReqProView_ReqProKey();

              EAttribute REQ_PRO_VIEW__DESCRIPTION = eINSTANCE.getReqProView_Description();

              EReference REQ_PRO_VIEW__REQ_PRO_PROJECT = eINSTANCE.getReqProView_ReqProProject();

              EAttribute REQ_PRO_VIEW__ARCHIVED = eINSTANCE.getReqProView_Archived();

              EClass REQ_PRO_VIEW_HANDLE = eINSTANCE.getReqProViewHandle();

              EClass REQ_PRO_VIEW_HANDLE_FACADE = eINSTANCE.getReqProViewHandleFacade();

              EClass REQ_PRO_VIEW_FACADE = eINSTANCE.getReqProViewFacade();

              EClass REQ_PRO_PACKAGE = eINSTANCE.getReqProPackage();

              EAttribute REQ_PRO_PACKAGE__NAME = eINSTANCE.getReqProPackage_Name();

              EAttribute REQ_PRO_PACKAGE__REQ_PRO_KEY = eINSTANCE.getReqProPackage_ReqProKey();

              EAttribute REQ_PRO_PACKAGE__DESCRIPTION = eINSTANCE.getReqProPackage_Description();

              EReference REQ_PRO_PACKAGE__REQ_PRO_PROJECT = eINSTANCE.getReqProPackage_ReqProProject();

              EAttribute REQ_PRO_PACKAGE__ARCHIVED = eINSTANCE.getReqProPackage_Archived();

              EClass REQ_PRO_PACKAGE_HANDLE = eINSTANCE.getReqProPackageHandle();

              EClass REQ_PRO_PACKAGE_HANDLE_FACADE = eINSTANCE.getReqProPackageHandleFacade();

              EClass REQ_PRO_PACKAGE_FACADE = eINSTANCE.getReqProPackageFacade();

              EClass REQ_PRO_PROJECT = eINSTANCE.getReqProProject();

              EAttribute REQ_PRO_PROJECT__NAME = eINSTANCE.getReqProProject_Name();

              EAttribute REQ_PRO_PROJECT__USERNAME = eINSTANCE.getReqProProject_Username();

              EAttribute REQ_PRO_PROJECT__ENC_PASSWORD = eINSTANCE.getReqProProject_EncPassword();

              EReference REQ_PRO_PROJECT__RQM_PROJECT_AREAS = eINSTANCE.getReqProProject_RqmProjectAreas();

              EReference REQ_PRO_PROJECT__REQ_PRO_SERVER = eINSTANCE.getReqProProject_ReqProServer();

              EAttribute REQ_PRO_PROJECT__ARCHIVED = eINSTANCE.getReqProProject_Archived();

              EAttribute REQ_PRO_PROJECT__REQ_PRO_KEY = eINSTANCE.getReqProProject_ReqProKey();

              EClass REQ_PRO_PROJECT_HANDLE = eINSTANCE.getReqProProjectHandle();

              EClass REQ_PRO_PROJECT_HANDLE_FACADE = eINSTANCE.getReqProProjectHandleFacade();

              EClass REQ_PRO_PROJECT_FACADE = eINSTANCE.getReqProProjectFacade();

              EClass REQ_PRO_TYPE_FILTER = eINSTANCE.getReqProTypeFilter();

              EReference REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA = eINSTANCE.getReqProTypeFilter_RqmProjectArea();

              EReference REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT = eINSTANCE.getReqProTypeFilter_ReqProProject();

              EAttribute REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE = eINSTANCE.getReqProTypeFilter_IsForExclude();

              EReference REQ_PRO_TYPE_FILTER__TYPES = eINSTANCE.getReqProTypeFilter_Types();

              EAttribute REQ_PRO_TYPE_FILTER__ARCHIVED = eINSTANCE.getReqProTypeFilter_Archived();

              EClass REQ_PRO_TYPE_FILTER_HANDLE = eINSTANCE.getReqProTypeFilterHandle();

              EClass REQ_PRO_TYPE_FILTER_HANDLE_FACADE = eINSTANCE.getReqProTypeFilterHandleFacade();

              EClass REQ_PRO_TYPE_FILTER_FACADE = eINSTANCE.getReqProTypeFilterFacade();

              EClass REQ_PRO_SERVER = eINSTANCE.getReqProServer();

              EAttribute REQ_PRO_SERVER__PROTOCOL = eINSTANCE.getReqProServer_Protocol();

              EAttribute REQ_PRO_SERVER__HOSTNAME = eINSTANCE.getReqProServer_Hostname();

              EAttribute REQ_PRO_SERVER__PORT = eINSTANCE.getReqProServer_Port();

              EAttribute REQ_PRO_SERVER__SERVER_VERSION = eINSTANCE.getReqProServer_ServerVersion();

              EAttribute REQ_PRO_SERVER__NAME = eINSTANCE.getReqProServer_Name();

              EAttribute REQ_PRO_SERVER__ARCHIVED = eINSTANCE.getReqProServer_Archived();

              EClass REQ_PRO_SERVER_HANDLE = eINSTANCE.getReqProServerHandle();

              EClass REQ_PRO_SERVER_HANDLE_FACADE = eINSTANCE.getReqProServerHandleFacade();

              EClass REQ_PRO_SERVER_FACADE = eINSTANCE.getReqProServerFacade();

              EClass REQ_PRO_TYPE = eINSTANCE.getReqProType();

              EAttribute REQ_PRO_TYPE__PREFIX = eINSTANCE.getReqProType_Prefix();

              EAttribute REQ_PRO_TYPE__NAME = eINSTANCE.getReqProType_Name();

              EAttribute REQ_PRO_TYPE__ARCHIVED = eINSTANCE.getReqProType_Archived();

              EClass REQ_PRO_TYPE_HANDLE = eINSTANCE.getReqProTypeHandle();

              EClass REQ_PRO_TYPE_HANDLE_FACADE = eINSTANCE.getReqProTypeHandleFacade();

              EClass REQ_PRO_TYPE_FACADE = eINSTANCE.getReqProTypeFacade();

              /**
               * Enum literals are EEnum objects and not EClass objects. They describe only the
               * allowed values and have no features.
               */
              EEnum STATUS_TRACE_TYPE = eINSTANCE.getStatusTraceType();

              EEnum REQ_PRO_SYNC_STATUS = eINSTANCE.getReqProSyncStatus();

              EClass REQUIREMENT_INFO = eINSTANCE.getRequirementInfo();

              EAttribute REQUIREMENT_INFO__ARCHIVED = eINSTANCE.getRequirementInfo_Archived();

              EClass REQUIREMENT_INFO_HANDLE = eINSTANCE.getRequirementInfoHandle();

      }

}
