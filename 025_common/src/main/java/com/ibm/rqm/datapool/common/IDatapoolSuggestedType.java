/*
 * Describes a helper value that records the suggested data type of a datapool variable as an int
 * code plus a class name, with an enum view of the codes.
 */
package com.ibm.rqm.datapool.common;

import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.model.Helper;

public interface IDatapoolSuggestedType extends Helper {
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(DatapoolPackage.eINSTANCE.getDatapoolSuggestedType().getName(), "com.ibm.rqm.datapool");
    int TYPE_STRING = 0;
    int TYPE_NUMBER = 1;
    int TYPE_BOOLEAN = 2;
    int TYPE_ENUMERATION = 3;
    int TYPE_COMPLEX = 4;

    int getSuggestedType();

    void setSuggestedType(int suggestedType);

    String getSuggestedClassName();

    void setSuggestedClassName(String suggestedClassName);


    /**
     * Mirrors codes 0 to 3 only, so there is no member for TYPE_COMPLEX.
     */
    public enum DatapoolSuggestedTypeEnum {
        STRING(0), NUMBER(1), BOOLEAN(2), ENUMERATION(3);

        private int id;

        private DatapoolSuggestedTypeEnum(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }

        /**
         * Maps a stored code to its enum member. Any other code, such as TYPE_COMPLEX (4) or -1,
         * falls through the switch and returns STRING.
         */
        public static DatapoolSuggestedTypeEnum get(int id) {
            switch (id) {
                case TYPE_STRING:
                    return STRING;
                case TYPE_NUMBER:
                    return NUMBER;
                case TYPE_BOOLEAN:
                    return BOOLEAN;
                case TYPE_ENUMERATION:
                    return ENUMERATION;
            }
            return STRING;
        }
    }
}
