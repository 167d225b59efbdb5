/*
 * Declares the warehouse schema for build data by calling the inherited factory helpers to create
 * field, table and view descriptors. createTableDescriptors builds, in order, a component
 * dimension table, a build results fact table, compilation and JUnit results fact tables, a JUnit
 * events fact table, and a JUnit count view. Later descriptors point at earlier ones through
 * setReference, and some build results fields also point at descriptors fetched from
 * COMMON_SNAPSHOT, so the creation order matters. The view's SQL is assembled from the build
 * results and JUnit events descriptors by looking up their fields by logical name, so renaming
 * those fields breaks the view.
 */
package com.ibm.team.datawarehouse.service.build.internal;

import com.ibm.team.datawarehouse.common.AggregationKind;
import com.ibm.team.datawarehouse.common.FieldKind;
import com.ibm.team.datawarehouse.common.IFieldDescriptor;
import com.ibm.team.datawarehouse.common.ITableDescriptor;
import com.ibm.team.datawarehouse.common.IViewDescriptor;
import com.ibm.team.datawarehouse.common.OrderKind;
import com.ibm.team.datawarehouse.service.AbstractTableDescriptorFactory;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Table Descriptors for build data.
 */
public class BuildRemoteTableDescriptorFactory extends AbstractTableDescriptorFactory {

    /* (non-Javadoc)
     * @see com.ibm.team.datawarehouse.service.AbstractTableDescriptorFactory#createTableDescriptors()
     */
    protected void createTableDescriptors() throws TeamRepositoryException {

        // Declared outside the blocks so later blocks can still use the descriptors: they are
        // passed to setReference, and the build results table's fields are read when the view's
        // SELECT is assembled.
        ITableDescriptor componentDimensionTable = null;
        ITableDescriptor buildResultsFactTable = null;

        {
            /*
             * Build component dimension table
             */
            IFieldDescriptor componentKey = createFieldDescriptor("COMPONENT_ID", 
                          									"COMPONENT_ID", 
                          									FieldKind.LONG,
                          									0);
            // The numeric fourth argument is passed through to createFieldDescriptor unchanged,
            // here and in every other four-argument call.
            IFieldDescriptor componentName = createFieldDescriptor("COMPONENT", 
			                                    	 				"NAME",
			                                    	 				FieldKind.STRING,
			                                    	 				3);
            // The qualified source is getOdsSchema() followed by a dot and COMPONENT. The key
            // field is passed as the last argument, as factId is for the build results table.
            componentDimensionTable = createTableDescriptor("COMPONENT",
                                  "COMPONENT",
                                  getOdsSchema() + '.' + "COMPONENT", 
                                  new IFieldDescriptor[] {componentKey, componentName}, 
                                  componentKey);
        }

        {
            /*
             * Build results fact table
             */
            IFieldDescriptor factId = createFieldDescriptor("FACT_ID", 
                        						 			"BUILD_ID", 
                        						 			FieldKind.LONG, 
                        						 			0);
            
            // Looked up again by its logical name TIMESTAMP when the view's SELECT is built, where
            // it feeds MAX for LAST_RUN. It is also the field used for the descending order set
            // after the table is created.
            IFieldDescriptor timestamp = createFieldDescriptor("TIMESTAMP", 
                                   								"START_TIME", 
                                            					FieldKind.TIMESTAMP,
                                            					17);

            // Uses the UUID field kind, unlike the LONG and STRING kinds used by the other ID
            // fields in this table.
            IFieldDescriptor itemId     = createFieldDescriptor("BUILD_ITEMID",
					                    					    "EXTERNAL_KEY2",
                											    FieldKind.UUID,
                											    1);
            
            // This field, teamAreaId and buildCreatorId get references to COMMON_SNAPSHOT
            // descriptors once all fields exist.
            IFieldDescriptor projectAreaId = createFieldDescriptor("PROJECT_AREA_ID",
            													   "PROJECT_ID",
	                            							       FieldKind.LONG,
	                            							       1);
            
            IFieldDescriptor teamAreaId    = createFieldDescriptor("TEAM_AREA_ID", 
            		                                           "TEAM_ID", 
							                                   FieldKind.LONG,
							                                   1);

            // The view's SELECT reads this field by its logical name BUILDTYPE_ID and uses it both
            // as an output column and as a GROUP BY column.
            IFieldDescriptor definitionId = createFieldDescriptor("BUILDTYPE_ID",
                        				                          "BUILD_TYPE", 
                        				                          FieldKind.STRING,
                        				                          3);
            
            IFieldDescriptor buildStatus = createFieldDescriptor("BUILD_STATUS", 
            							                         "STATUS", 
			                                                     FieldKind.STRING,
			                                                     5);
            
            IFieldDescriptor buildState = createFieldDescriptor("BUILD_STATE", 
                    							                "BUILD_STATE", 
                    							                FieldKind.STRING,
                    							                7);
            
            
            // Maps to a column named NAME, as the component name field does, but that field
            // belongs to the COMPONENT table.
            IFieldDescriptor buildLabel = createFieldDescriptor("BUILD_LABEL",
            								                    "NAME",
            								                    FieldKind.STRING,
            								                    1);
            
            IFieldDescriptor buildCreatorId = createFieldDescriptor("BUILD_CREATOR_ID", 
                								                    "OWNER_ID", 
                								                    FieldKind.LONG,
                								                    1);

            // Waiting and building times are plain LONG measures and, unlike the counts in later
            // tables, get no aggregation kind here.
            IFieldDescriptor waitingTime = createFieldDescriptor("WAITING_TIME",
				                                                 "WAITING_TIME",
				                                                 FieldKind.LONG,
				                                                 4);

            IFieldDescriptor buildingTime = createFieldDescriptor("BUILDING_TIME",
                                                				  "BUILDING_TIME",
                                                                  FieldKind.LONG,
                                                                  4);
            
            IFieldDescriptor buildEngineId = createFieldDescriptor("ENGINE_ID", 
            								                       "ENGINE", 
	                                                               FieldKind.STRING,
	                                                               1);

            // These lookups need getTableDescriptor to return the COMMON_SNAPSHOT descriptors at
            // this point, because the result is stored directly as the field's reference.
            projectAreaId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
            teamAreaId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
            buildCreatorId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "CONTRIBUTOR"));

            // Registers the thirteen fields in this array order with factId as the last argument.
            // The returned descriptor is kept so that three later tables can reference it and the
            // view can read its fields.
            buildResultsFactTable = createTableDescriptor("BUILD_RESULTS",
			                                       "BUILD",
			                                       getOdsSchema() + '.' + "BUILD",
			                                       new IFieldDescriptor[] {factId, timestamp, itemId,
			                                                               projectAreaId, teamAreaId, 
			                                                               definitionId,
			                                                               buildStatus, buildState,
			                                                               buildLabel,
			                                                               buildCreatorId,
			                                                               waitingTime,
			                                                               buildingTime,
			                                                               buildEngineId},
			                                       factId);
            
            // Ordering is set on the table descriptor, so it has to wait until
            // createTableDescriptor has returned it. Builds are ordered newest first by timestamp.
            buildResultsFactTable.setOrderKind(timestamp, OrderKind.DESCENDING);
        }

        /* 
         * Build compilation work results fact table
         */
        {
            // Reads the source column BUILD_ID, which is also the column behind the build results
            // FACT_ID, and is linked to that table below.
            IFieldDescriptor cmpBuildResultId = createFieldDescriptor("BUILD_RESULT_ID",
						                                              "BUILD_ID",
						                                              FieldKind.LONG,
						                                              1);
            
            // The logical name here is COMPONENT_ID, while the two JUnit tables name the same link
            // COMPONENT. The view's SELECT depends on the JUnit spelling.
            IFieldDescriptor cmpComponentId = createFieldDescriptor("COMPONENT_ID",
                                                                    "COMPONENT_ID",
                                                                    FieldKind.LONG,
                                                                    1);
            
            IFieldDescriptor compileErrorCount = createFieldDescriptor("COMPILE_ERROR_COUNT",
                                                                       "COMPILE_ERROR_COUNT",
                                                                       FieldKind.LONG,
                                                                       4);
            
            IFieldDescriptor compileWarningCount = createFieldDescriptor("COMPILE_WARNING_COUNT",
                                                                         "COMPILE_WARNING_COUNT",
                                                                         FieldKind.LONG,
                                                                         4);
            
            // Both references need the descriptors created in the earlier blocks. If those blocks
            // were moved after this one, the locals would still be null here.
            cmpBuildResultId.setReference(buildResultsFactTable);
            cmpComponentId.setReference(componentDimensionTable);

            // Both counts are marked SUM so they add up when compilation rows are combined.
            compileErrorCount.setAggregationKind(AggregationKind.SUM);
            compileWarningCount.setAggregationKind(AggregationKind.SUM);

            // Passes null as the last argument where the first two tables pass their ID field. The
            // returned descriptor is not kept because nothing later reads it.
            createTableDescriptor("CMP_RESULTS",
	                              "BUILD_COMPILATION_RESULT",
	                              getOdsSchema() + '.' + "BUILD_COMPILATION_RESULT",
	                              new IFieldDescriptor[] {cmpBuildResultId,
	                                                      cmpComponentId, 
	                                                      compileErrorCount,
	                                                      compileWarningCount},
	                              null);
        }

        {
            /* 
             * Build JUnit results fact table
             */
            IFieldDescriptor junitBuildResultId = createFieldDescriptor("BUILD_RESULT_ID",
                                                                        "BUILD_ID",
                                                                        FieldKind.LONG,
                                                                        1);
	  
            // The view's SELECT does not look up this field. It looks up the events table's
            // COMPONENT field, which has the same logical name.
            IFieldDescriptor junitComponentId = createFieldDescriptor("COMPONENT",
                                                                      "COMPONENT_ID", 
                                                                      FieldKind.LONG,
                                                                      1);
	  
            // All three unit test counts come from UNIT_* source columns and are marked SUM below.
            IFieldDescriptor junitTestCount = createFieldDescriptor("JUNIT_TEST_COUNT",
							                                        "UNIT_TEST_COUNT",
							                                        FieldKind.LONG, 
							                                        4);
            
            IFieldDescriptor junitFailureCount = createFieldDescriptor("JUNIT_FAILURE_COUNT",
							                                           "UNIT_FAILURE_COUNT",
							                                           FieldKind.LONG, 
							                                           4);

            IFieldDescriptor junitErrorCount = createFieldDescriptor("JUNIT_ERROR_COUNT",
                                                                     "UNIT_ERROR_COUNT",
                                                                     FieldKind.LONG, 
                                                                     4);

            // Links each unit result row to its build and component in the same way as the
            // compilation table.
            junitBuildResultId.setReference(buildResultsFactTable);
            junitComponentId.setReference(componentDimensionTable);

            junitTestCount.setAggregationKind(AggregationKind.SUM);
            junitFailureCount.setAggregationKind(AggregationKind.SUM);
            junitErrorCount.setAggregationKind(AggregationKind.SUM);

            // Built the same way as the compilation table: five fields, null last argument, and
            // the descriptor is not kept.
            createTableDescriptor("JUNT_RSULTS",
                                  "BUILD_UNIT_RESULT",
                                  getOdsSchema() + '.' + "BUILD_UNIT_RESULT",
                                  new IFieldDescriptor[] {junitBuildResultId,
                                                          junitComponentId, 
                                                          junitTestCount,
                                                          junitFailureCount,
                                                          junitErrorCount},
                                  null);
        }

        // Declared outside the block so the view's SELECT can read COMPONENT, JUNIT_EVENT,
        // JUNIT_TEST and BUILD_RESULT_ID from it after the block ends.
        ITableDescriptor junitEventsFactTable = null;
        {
            /* 
             * Build JUnit events fact table
             */
            IFieldDescriptor junitEventBuildResultId = createFieldDescriptor("BUILD_RESULT_ID",
						                                                     "BUILD_ID", 
						                                                     FieldKind.LONG, 
						                                                     1);
            // The logical name COMPONENT is looked up twice by the view's SELECT, once in the
            // select list and once in GROUP BY.
            IFieldDescriptor junitEventComponentId = createFieldDescriptor("COMPONENT",
                                                                           "COMPONENT_ID",
                                                                           FieldKind.LONG, 
                                                                           1);

            // The test name is kept as a STRING. The view groups on it, so each distinct test name
            // gets its own count row.
            IFieldDescriptor junitEventTest = createFieldDescriptor("JUNIT_TEST", 
                                                                    "UNIT_TEST", 
                                                                    FieldKind.STRING,
                                                                    0);
            
            IFieldDescriptor junitEvent = createFieldDescriptor("JUNIT_EVENT", 
                                                                "UNIT_EVENT", 
                                                                FieldKind.STRING, 
                                                                3);

            // The SELECT's join condition joins on this same field, matching it against the build
            // results FACT_ID.
            junitEventBuildResultId.setReference(buildResultsFactTable);
            junitEventComponentId.setReference(componentDimensionTable);

            // Four fields with null as the last argument. Unlike the other result tables, the
            // descriptor is kept for the view.
            junitEventsFactTable = createTableDescriptor("JUNIT_EVENTS",
                                                         "BUILD_UNIT_EVENT",
                                                         getOdsSchema() + '.' + "BUILD_UNIT_EVENT",
                                                         new IFieldDescriptor[] {junitEventBuildResultId,
                                                                                 junitEventComponentId,
                													             junitEventTest, 
                                                                                 junitEvent}, 
                                                         null);
        }

        // The view's fields use the three-argument form without a separate source column name. The
        // SELECT aliases its output columns with each field's getDbName, so the aliases always
        // match these descriptors.
        IFieldDescriptor projectAreaId  = createFieldDescriptor("PROJECT_AREA_ID",
				                                                FieldKind.LONG,
				                                                1);

        IFieldDescriptor teamAreaId = createFieldDescriptor("TEAM_AREA_ID",
						                                    FieldKind.LONG,
						                                    1);
        
        
        // Filled from the build results BUILDTYPE_ID and part of the grouping key.
        IFieldDescriptor definitionId  = createFieldDescriptor("BUILDTYPE_ID",
                                                               FieldKind.STRING, 
                                                               3);

        // Filled from the events table's component column. It references the component dimension
        // table like the fact tables' component fields do.
        IFieldDescriptor componentId = createFieldDescriptor("COMPONENT",
						                                     FieldKind.LONG,
						                                     1);
        
        // The event and test columns are copied from the events table and are part of the GROUP
        // BY.
        IFieldDescriptor junitEvent = createFieldDescriptor("JUNIT_EVENT",
                                                            FieldKind.STRING,
                                                            3);

        IFieldDescriptor junitTest = createFieldDescriptor("JUNIT_TEST",
                                                           FieldKind.STRING, 
                                                           4);
        
        // Filled by COUNT(*), the number of joined build and event rows in each group.
        IFieldDescriptor junitCount = createFieldDescriptor("JUNIT_COUNT", 
                                                            FieldKind.LONG, 
                                                            4);

        // Filled by MAX over the build timestamp, which gives the latest build in the group that
        // produced such an event.
        IFieldDescriptor lastRun = createFieldDescriptor("LAST_RUN",
                                                         FieldKind.TIMESTAMP, 
                                                         20);

      	// Gives the view's area and component fields the same dimension references as the
      	// corresponding fact table fields.
      	projectAreaId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
      	teamAreaId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
      	componentId.setReference(componentDimensionTable);
        	
      	// SUM for the count and MAX for the last run match the COUNT(*) and MAX(...) the SELECT
      	// uses to produce these values.
      	junitCount.setAggregationKind(AggregationKind.SUM);
      	lastRun.setAggregationKind(AggregationKind.MAX);
        
		// The eight fields appear in the same order as the columns of the SELECT below, with null
		// as the last argument.
		IViewDescriptor junitCountFactTable = 
				createViewDescriptor("JUNIT_CNT",
									 new IFieldDescriptor[] {projectAreaId,
									                         teamAreaId,
									                         definitionId,
									                         componentId,
									                         junitEvent,
									                         junitTest,
									                         junitCount,
									                         lastRun}, 
									 null);
        
        // The string is the build results table's name, then "@", then the SQL. Each output column
        // is qualified by alias R for build results or E for JUnit events and renamed to the view
        // field's getDbName. It is an inner join on R's FACT_ID column equal to E's
        // BUILD_RESULT_ID column, so events without a matching build row are dropped. It groups by
        // the six non-aggregated columns. For example, if one test has the same event in three
        // builds with the same project, team and build type, the view gets one row with count 3
        // and LAST_RUN equal to the latest of the three timestamps.
        String select = buildResultsFactTable.getName() + "@" +
                        "SELECT R." + buildResultsFactTable.getFieldDescriptor("PROJECT_AREA_ID").getDbName() +
                          	      " AS " + projectAreaId.getDbName() + ", " +
                        "R." + buildResultsFactTable.getFieldDescriptor("TEAM_AREA_ID").getDbName() +
                           	  " AS " + teamAreaId.getDbName() + ", " +
                        "R." + buildResultsFactTable.getFieldDescriptor("BUILDTYPE_ID").getDbName() +
                        	  " AS " + definitionId.getDbName() + ", " +
                        "E." + junitEventsFactTable.getFieldDescriptor("COMPONENT").getDbName() + 
                          		  " AS " + componentId.getDbName() + ", " +
                        "E." + junitEventsFactTable.getFieldDescriptor("JUNIT_EVENT").getDbName() +
                                  " AS " + junitEvent.getDbName() + ", " +
                        "E." + junitEventsFactTable.getFieldDescriptor("JUNIT_TEST").getDbName() +
                              " AS " + junitTest.getDbName() + ", " + 
                        "MAX(R." + buildResultsFactTable.getFieldDescriptor("TIMESTAMP").getDbName() + ") AS " +
                              lastRun.getDbName() + ", " +
                        "COUNT(*) AS " + junitCount.getDbName() + " FROM "  +
                                  buildResultsFactTable.getQualifiedDbName() + " R, " +
                        	  	  junitEventsFactTable.getQualifiedDbName() + " E " + "WHERE " +
                        "R." + buildResultsFactTable.getFieldDescriptor("FACT_ID").getDbName() + 
                        	  " = E." + junitEventsFactTable.getFieldDescriptor("BUILD_RESULT_ID").getDbName() + " " +
                        "GROUP BY " + 
                        "R." + buildResultsFactTable.getFieldDescriptor("PROJECT_AREA_ID").getDbName() + ", " +
                        "R." + buildResultsFactTable.getFieldDescriptor("TEAM_AREA_ID").getDbName() + ", " +
						"R." + buildResultsFactTable.getFieldDescriptor("BUILDTYPE_ID").getDbName() + ", " +
						"E." + junitEventsFactTable.getFieldDescriptor("COMPONENT").getDbName() + ", " +
						"E." + junitEventsFactTable.getFieldDescriptor("JUNIT_EVENT").getDbName() + ", " +
						"E." + junitEventsFactTable.getFieldDescriptor("JUNIT_TEST").getDbName();

        // The assembled SQL is attached to the view only after all descriptors it reads have been
        // created.
        junitCountFactTable.setSelect(select);
        // Orders view rows by JUNIT_COUNT descending, so the test and event pairs that occur most
        // often come first.
        junitCountFactTable.setOrderKind(junitCount, OrderKind.DESCENDING);
	}
}
