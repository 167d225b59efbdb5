// Stand-in for the test-lab catalog's CrudConfiguration: a configuration handed to the catalog to create or update lab resources.
package com.ibm.rational.test.lm.catalog.configuration.crud;

import com.ibm.rational.test.lm.catalog.configuration.Configuration;

public class CrudConfiguration extends Configuration {
}
