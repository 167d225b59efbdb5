// Stand-in for the test-lab framework's IAssetGroupRestService: the REST service of asset groups (060's Test.java only names the type).
package com.ibm.rational.test.lm.common;

public interface IAssetGroupRestService {
}
