package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.IPersistableString;
import com.ibm.rqm.common.service.rest.BasePagedSearchRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.planning.common.IBooleanFilterValue;
import com.ibm.rqm.planning.common.IFilterValue;
import com.ibm.rqm.planning.common.IIntegerFilterValue;
import com.ibm.rqm.planning.common.IStringFilterValue;
import com.ibm.rqm.planning.common.ITimestampFilterValue;
import com.ibm.rqm.planning.common.IUuidFilterValue;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Base for the test artifact REST services. It turns saved filter values into fields of a
 * PagedSearchParamWrapper, mostly by reflection on the wrapper's public field names.
 */
public abstract class TestArtifactRestCommon extends BasePagedSearchRestService {

	/**
	 * Maps a filter value onto the matching query parameter fields of a paged search wrapper,
	 * handling custom attributes, typed values, and the point, date and category filters.
	 */
	protected void setAttribute(String attributeName, IFilterValue filterValue, IPagedSearchRestService.PagedSearchParamWrapper wrapper, List<String> categories, List<String> parentArtifactCategories) throws TeamRepositoryException {
		Field field = null;

		try {
			// Custom attribute names look like "customFilter-identifier-holder-...///TYPE///id".
			// The second segment (DATE, INT or STRING) picks the branch, and the third is the id
			// that prefixes the stored entry.
			if (attributeName.contains("customFilter-identifier-holder-")) {
				String[] attributes = attributeName.split("///");
				
				// Every stored value is parsed as a JSON object. Later values overwrite keys read
				// from earlier ones, so only the last fromDateTime, toDateTime and relative seen
				// are kept.
				if (attributes[1].equals("DATE")) {
					
					field = wrapper.getClass().getField("timeCustomAttributes");
					List<IPersistableString> stringValues = filterValue.getValues();
					long fromDateTime = 0, toDateTime = 0;
					String relative = null;
					
					for (IPersistableString perString : stringValues) {
						JSONObject jsonObject = JSONUtil.toJSONObject(perString.getString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonObject.keySet().iterator(); iterator.hasNext();) {
							Object key = (Object) iterator.next();
							Object val = jsonObject.get(key);
							if ("fromDateTime".equals(key)) {
								fromDateTime = Long.valueOf(String.valueOf(val));
							} else if ("toDateTime".equals(key)) {
								toDateTime = Long.valueOf(String.valueOf(val));
							} else if ("relative".equals(key)) {
								relative = String.valueOf(val);
							}
						}
					}
					
					// A fromDateTime of 0, whether absent or explicit, means no date filter, and
					// the wrapper is left unchanged.
					if(fromDateTime == 0)return;
					
					long currentTime = System.currentTimeMillis();
					// The entry format is "id:from:to" in epoch milliseconds. For example,
					// relative "days" with fromDateTime 2 gives "id:(now-172800000):now".
					StringBuilder value = new StringBuilder(attributes[2]);
					value.append(":");
					// With no relative unit, or the literal text "null", fromDateTime and
					// toDateTime are taken as absolute epoch milliseconds.
					if(relative == null || relative.equalsIgnoreCase("null")) {
						value.append(fromDateTime).append(":").append(toDateTime);
					} else {
						if(relative.equals("minutes")) {
							// In the relative case fromDateTime is a count of units back from now,
							// and toDateTime is ignored in favour of the current time.
							value.append(currentTime - (fromDateTime * 60 * 1000)).append(":").append(currentTime);
						} else if(relative.equals("hours")){
							value.append(currentTime - (fromDateTime * 60 * 60 * 1000)).append(":").append(currentTime);
						} else if(relative.equals("days")){
							value.append(currentTime - (fromDateTime * 24 * 60 * 60 * 1000)).append(":").append(currentTime);
						} else if(relative.equals("weeks")){
							value.append(currentTime - (fromDateTime * 7  * 24 * 60 * 60 * 1000)).append(":").append(currentTime);
						} else if(relative.equals("months")){
							// A month is counted as 30 days, so 1 month is 2592000000 ms. The
							// arithmetic stays in long because fromDateTime is a long.
							value.append(currentTime - (fromDateTime * 30 * 24 * 60 * 60 * 1000)).append(":").append(currentTime);
						} else if(relative.equals("years")){
							// A year is counted as 12 such months, which is 360 days, not 365.
							value.append(currentTime - (fromDateTime * 12 * 30 * 24 * 60 * 60 * 1000)).append(":").append(currentTime);
						}
					}

					// The array is copied into one that is longer by one, so each custom date
					// filter is appended after the earlier ones, in call order.
					String[] oldDateCustomAttributes = (String[]) field.get(wrapper);
					String[] dateCustomAttributes = new String[oldDateCustomAttributes != null ? oldDateCustomAttributes.length + 1 : 1];
					int index = 0;
					if(oldDateCustomAttributes != null) {
						for(String oldDateAttribute : oldDateCustomAttributes) {
							dateCustomAttributes[index++] = oldDateAttribute;
						}
					}
					
					dateCustomAttributes[index] = value.toString(); 
					field.set(wrapper, dateCustomAttributes);
					return;
					
				} else if (attributes[1].equals("INT")) {
					field = wrapper.getClass().getField("intCustomAttributes");
					List<IPersistableString> stringValues = filterValue.getValues();
					Integer intValue = null;
					String operator = null;
					for (IPersistableString perString : stringValues) {
						JSONObject jsonObject = JSONUtil.toJSONObject(perString.getString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonObject.keySet().iterator(); iterator.hasNext();) {
							Object key = (Object) iterator.next();
							Object val = jsonObject.get(key);
							if ("value".equals(key)) {
								try {
									intValue = Integer.valueOf(String.valueOf(val));
								}
								catch (NumberFormatException e) {return;}
							}
							else if ("operator".equals(key)) {
								operator = String.valueOf(val);
							}
						}
					}
					
					// Both operator and value must be present, or nothing is added.
					if(operator == null || intValue == null) return;
					
					// The entry format is "id:operator:value", for example "id:op:5".
					String value = new StringBuilder(String.valueOf(attributes[2])).append(":").append(operator).append(":").append(intValue).toString();
					String[] oldIntCustomAttributes = (String[]) field.get(wrapper);
					String[] intCustomAttributes = new String[oldIntCustomAttributes != null ? oldIntCustomAttributes.length + 1 : 1];
					int index = 0;
					if(oldIntCustomAttributes != null) {
						for(String oldIntAttribute : oldIntCustomAttributes) {
							intCustomAttributes[index++] = oldIntAttribute;
						}
					}
					
					intCustomAttributes[index] = value; 
					field.set(wrapper, intCustomAttributes);
					return;
				} else if (attributes[1].equals("STRING")) {
					field = wrapper.getClass().getField("strCustomAttributes");
					// An empty value list adds nothing. Only the first value is used, whatever its
					// filter type.
					if(filterValue.getValues().size() > 0) {
						String filValue = null;
						if (filterValue instanceof IStringFilterValue) {
							List<IPersistableString> stringValues = filterValue.getValues();
							filValue = (stringValues.get(0)).getString();
						} else if (filterValue instanceof IIntegerFilterValue) {
							List<Integer> integerValues = filterValue.getValues();
							filValue = integerValues.get(0).toString();
						} else if (filterValue instanceof IBooleanFilterValue) {
							List<Boolean> booleanValues = filterValue.getValues();
							filValue = (booleanValues.get(0)).toString();
						}
						// Blank or whitespace-only text is skipped, so no "id:" entry with an
						// empty value is stored.
						if(filValue == null || filValue.trim().length() == 0) return;
						String value = new StringBuilder(String.valueOf(attributes[2])).append(":").append(filValue).toString();
						String[] oldStrCustomAttributes = (String[]) field.get(wrapper);
						String[] strCustomAttributes = new String[oldStrCustomAttributes != null ? oldStrCustomAttributes.length + 1 : 1];
						int index = 0;
						if(oldStrCustomAttributes != null) {
							for(String oldStrAttribute : oldStrCustomAttributes) {
								strCustomAttributes[index++] = oldStrAttribute;
							}
						}
						
						strCustomAttributes[index] = value; 
						field.set(wrapper, strCustomAttributes);
					}
					return;
				}
			} else {
				// For ordinary attributes the attribute name must equal a public field of the
				// wrapper. If it doesn't, NoSuchFieldException sends control to the name-based
				// handling below.
				field = wrapper.getClass().getField(attributeName);	
			}
			// Array fields take every value, while scalar fields take only the first.
			boolean isArray = field.getType().isArray();
			if (filterValue instanceof IStringFilterValue) {
				List<IPersistableString> stringValues = filterValue.getValues();
				if (isArray) {
									
					/**
					 * String JSON Array param
					 */
					List<String> jsonArrayParams = Arrays.asList("sortColumns",
																	"originatorUUIDs",
																	"ownerUUIDs",
																	"priority",
																	"stateIds",
																	"testPhases",
																	"channelIds",
																	"teamAreas");
					// For these attributes the values are joined in order and parsed as one JSON
					// array text, not taken one entry per value.
					if(jsonArrayParams.contains(attributeName)) {
						ArrayList<String> columnList = new ArrayList<String>();
						StringBuilder concatedStrValue = new StringBuilder();
						for (IPersistableString perString : stringValues) {
							concatedStrValue.append(perString.getString());
						}
						JSONArray jsonArray = JSONUtil.toJSONArray(concatedStrValue.toString());
						String[] columns = (String[])jsonArray.toArray(new String[jsonArray.size()]);
						for(String column : columns)
							columnList.add(column);
						field.set(wrapper, columnList.toArray(new String[columnList.size()]));
						return;
					}
					
					// Other array fields get one element per stored string, in list order.
					String[] strings = new String[stringValues.size()];
					int index = 0;
					for (IPersistableString perString : stringValues) {
						strings[index++] = perString.getString();
					}
					field.set(wrapper, strings);
				} else {
					
					// These name filters carry a JSON object with the name and an id list. An
					// empty id list leaves the wrapper's id array untouched.
					if("testPlanName".equals(attributeName)) {		
						StringBuffer strings = new StringBuffer();
						for (IPersistableString perString : stringValues) {
							strings.append(perString.getString());
						}
						JSONObject jsonArray = JSONUtil.toJSONObject(strings.toString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
							Object key = (Object) iterator.next();
							Object val = jsonArray.get(key);
							if ("testPlanName".equals(key)) {
								wrapper.testPlanName = (String)val;
							} else if ("vTestPlanItemIds".equals(key)) {
								JSONArray planUUIDs = (JSONArray)val;
								if(planUUIDs.size() > 0)
									wrapper.vTestPlanItemIds = (String[])planUUIDs.toArray(new String[planUUIDs.size()]);
							}
						}
						return;
					} else if("defaultScriptName".equals(attributeName)) {		
						StringBuffer strings = new StringBuffer();
						for (IPersistableString perString : stringValues) {
							strings.append(perString.getString());
						}
						JSONObject jsonArray = JSONUtil.toJSONObject(strings.toString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
							Object key = (Object) iterator.next();
							Object val = jsonArray.get(key);
							if ("defaultScriptName".equals(key)) {
								wrapper.defaultScriptName = (String)val;
							} else if ("vScriptUUIDs".equals(key)) {
								JSONArray vScriptUUIDs = (JSONArray)val;
								if(vScriptUUIDs.size() > 0)
									wrapper.vScriptUUIDs = (String[])vScriptUUIDs.toArray(new String[vScriptUUIDs.size()]);
							}
						}
						return;
					} else if("testCaseName".equals(attributeName)) {		
						StringBuffer strings = new StringBuffer();
						for (IPersistableString perString : stringValues) {
							strings.append(perString.getString());
						}
						JSONObject jsonArray = JSONUtil.toJSONObject(strings.toString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
							Object key = (Object) iterator.next();
							Object val = jsonArray.get(key);
							if ("vTestCaseUUIDs".equals(key)) {
								JSONArray caseUUIDs = (JSONArray)val;
								if(caseUUIDs.size() > 0)
									wrapper.vTestCaseUUIDs = (String[])caseUUIDs.toArray(new String[caseUUIDs.size()]);
							} else if ("testCaseName".equals(key)) {
								wrapper.testCaseName = (String)val;
							}					
						}
						return;
					} else if("testSuiteName".equals(attributeName)) {		
						StringBuffer strings = new StringBuffer();
						for (IPersistableString perString : stringValues) {
							strings.append(perString.getString());
						}
						JSONObject jsonArray = JSONUtil.toJSONObject(strings.toString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
							Object key = (Object) iterator.next();
							Object val = jsonArray.get(key);
							if ("vTestSuiteUUIDs".equals(key)) {
								JSONArray suiteUUIDs = (JSONArray)val;
								if(suiteUUIDs.size() > 0)
									wrapper.vTestSuiteUUIDs = (String[])suiteUUIDs.toArray(new String[suiteUUIDs.size()]);
							} else if ("testSuiteName".equals(key)) {
								wrapper.testSuiteName = (String)val;
							}							
						}
						return;
					} else if ("isBlocking".equals(attributeName)) {
						String value = stringValues.get(0).getString();
						if("false".equals(value) || "true".equals(value)) {
							wrapper.isBlocking = value;
						} else {
							return;
						}
					} else
						field.set(wrapper, (stringValues.get(0)).getString());
				}
			} else if (filterValue instanceof IUuidFilterValue) {
				List<UUID> uuids = filterValue.getValues();
				if (isArray) {
					field.set(wrapper, uuids.toArray(new UUID[uuids.size()]));
				} else
					field.set(wrapper, uuids.get(0));
			} else if (filterValue instanceof IIntegerFilterValue) {
				List<Integer> integerValues = filterValue.getValues();
				// If the field is not an Integer type, reflection throws IllegalArgumentException.
				// A String field then receives the first value as text, and any other type is left
				// unset.
				try{
					if (isArray)
						field.set(wrapper, integerValues.toArray(new Integer[integerValues.size()]));
					else
						field.set(wrapper, integerValues.get(0));
				}catch ( IllegalArgumentException  ex){
					if(field.getType().equals(String.class))
						field.set(wrapper, String.valueOf(integerValues.get(0)));
				}
			} else if (filterValue instanceof IBooleanFilterValue) {
				List<Boolean> booleanValues = filterValue.getValues();
				if (isArray)
					field.set(wrapper, booleanValues.toArray(new Boolean[booleanValues.size()]));
				else
					field.set(wrapper, booleanValues.get(0));
			} else if (filterValue instanceof ITimestampFilterValue) {
				List<Timestamp> timestampValues = filterValue.getValues();
				// Timestamps are stored as epoch milliseconds (Long), not as Timestamp objects.
				if (isArray) {
					Long[] time = new Long[timestampValues.size()];
					int index = 0;
					for (Timestamp ts : timestampValues)
						time[index++] = ts.getTime();
					field.set(wrapper, time);
				} else
					field.set(wrapper, timestampValues.get(0).getTime());
			}

		} catch (SecurityException e) {
			
			this.getLog().error("Unable to parse value for " + attributeName);
			throw new TeamRepositoryException(e);
		} catch (IllegalAccessException e) {
			
			this.getLog().error("Unable to parse filter value to construct query parameters for attribute: " + attributeName);
		} catch (NoSuchFieldException e) {
			if(attributeName.equals("QueryGroupBy")){
				List<IPersistableString> stringValues = filterValue.getValues();
				if(stringValues != null && stringValues.size()>0){
					wrapper.groupBy = (stringValues.get(0)).getString();
				}
			}
			else if(attributeName.equals("resultModified") || attributeName.equals("resultCompleted")){

				// Any failure while reading the range, including a non-Long date value, is logged
				// and rethrown.
				try {
					List<IPersistableString> stringValues = filterValue.getValues();
					String resultModified = (stringValues.get(0)).getString();
					
					JSONObject jsonArray = JSONUtil.toJSONObject(resultModified);
					
					// Each attribute picks its own To/From field pair on the wrapper.
					Field toParamWrapperField = wrapper.getClass().getField( attributeName.equals("resultModified") ? "resultModifiedTo" : "resultCompletedTo");
					Field fromParamWrapperField = wrapper.getClass().getField( attributeName.equals("resultModified") ? "resultModifiedFrom" : "resultCompletedFrom");
					Long from = null;
					String relative = null;
					for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
						Object key = (Object) iterator.next();
						Object val = jsonArray.get(key);
						if ("fromDateTime".equals(key)) {
							// The values must be JSON integers that map to Long, or the cast
							// fails. Non-positive values are treated as not set.
							if((Long)val > 0)
								from = (Long)val;
						} else if ("toDateTime".equals(key)) {
							if((Long)val > 0)
								toParamWrapperField.set(wrapper, val);
						} else if ("relative".equals(key)) {
							relative = (String)val;
						}
					}
					
					if(from != null) {
						// When a relative unit is present, from is passed to getRelativeDateTime
						// with that unit instead of being stored as is.
						if(relative != null)
							fromParamWrapperField.set(wrapper, getRelativeDateTime(from, relative));
						else
							fromParamWrapperField.set(wrapper, from);
					}
				
				}catch (Exception ex){
					this.getLog().error("Unable to parse value for " + attributeName);
					throw new TeamRepositoryException(ex);
				}
				
			}
			else if("weight".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					 Object key = (Object) iterator.next();
					 Object val = jsonArray.get(key);
					 // Every point, weight, estimate and time filter stores the value as text and
					 // the comparator as given. A key that is missing leaves its field as it was.
					 if ("value".equals(key)) {
						 wrapper.weightValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						 wrapper.weightComparator = (String)val;
					 }									
				}
				
			}
			else if("passedPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						 wrapper.passedPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						 wrapper.passedPointComparator = (String)val;
					 }									
				}
				
			}
			else if("failedPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						 wrapper.failedPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						 wrapper.failedPointComparator = (String)val;
					 }									
				}
				
			}
			
			else if("blockedPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						 wrapper.blockedPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						 wrapper.blockedPointComparator = (String)val;
					 }									
				}
				
			}
			else if("inconclusivePoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						wrapper.inconclusivePointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						wrapper.inconclusivePointComparator = (String)val;
					 }									
				}
				
			}
			else if("deferredPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						wrapper.deferredPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						wrapper.deferredPointComparator = (String)val;
					 }									
				}
				
			}else if("permFailedPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						wrapper.permFailedPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						 wrapper.permFailedPointComparator = (String)val;
					 }									
				}
				
			}else if("attemptedPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						wrapper.attemptedPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						wrapper.attemptedPointComparator = (String)val;
					 }									
				}
				
			}else if("totalPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						wrapper.totalPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						wrapper.totalPointComparator = (String)val;
					 }									
				}
				
			}else if("estimate".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("estimateValue".equals(key)) {
						wrapper.estimateValue = String.valueOf(val);
					 } else if ("estimateComparator".equals(key)) {
						wrapper.estimateComparator = (String)val;
					 }									
				}
				
			}else if("timeSpent".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("timeSpentValue".equals(key)) {
						wrapper.timeSpentValue = String.valueOf(val);
					 } else if ("timeSpentComparator".equals(key)) {
						wrapper.timeSpentComparator = (String)val;
					 }									
				}
				
			}else if (attributeName.startsWith("categories")) {
				StringBuffer categoryParam = new StringBuffer();
				categoryParam.append("{\"");
				categoryParam.append(attributeName.substring("categories".length()));
				categoryParam.append("\"");
				categoryParam.append(":");
				StringBuffer strings = new StringBuffer();
				List<IPersistableString> stringValues = filterValue.getValues();
				for (IPersistableString perString : stringValues) {
					strings.append(perString.getString());
				}
				JSONArray jsonArray = JSONUtil.toJSONArray(strings.toString());
				boolean notFirst = false;
				// Each element must be a JSON object with an itemId, or the cast or the toString
				// call fails.
				for (Object object : jsonArray) {
					JSONObject jsonObj = (JSONObject) object;
					if (notFirst) {
						categoryParam.append(",\"");
					} else {
						categoryParam.append("{\"");
					}
					categoryParam.append(jsonObj.get("itemId").toString());
					categoryParam.append("\":{}");
					notFirst = true;
				}
				if (jsonArray.size() > 0) {
					categoryParam.append("}");
				}
				categoryParam.append("}");
				// Results accumulate in the caller's list, one entry per category attribute.
				categories.add(categoryParam.toString());
			}
			else if (attributeName.startsWith("parentArtifactCategories")) {
				StringBuffer categoryParam = new StringBuffer();
				categoryParam.append("{\"");
				categoryParam.append(attributeName.substring("parentArtifactCategories".length()));
				categoryParam.append("\"");
				categoryParam.append(":");
				StringBuffer strings = new StringBuffer();
				List<IPersistableString> stringValues = filterValue.getValues();
				for (IPersistableString perString : stringValues) {
					strings.append(perString.getString());
				}
				JSONArray jsonArray = JSONUtil.toJSONArray(strings.toString());
				boolean notFirst = false;
				for (Object object : jsonArray) {
					JSONObject jsonObj = (JSONObject) object;
					if (notFirst) {
						categoryParam.append(",\"");
					} else {
						categoryParam.append("{\"");
					}
					categoryParam.append(jsonObj.get("itemId").toString());
					categoryParam.append("\":{}");
					notFirst = true;
				}
				if (jsonArray.size() > 0) {
					categoryParam.append("}");
				}
				categoryParam.append("}");
				parentArtifactCategories.add(categoryParam.toString());
			}
			else if (attributeName.startsWith("modified")) {

				List<IPersistableString> stringValues = filterValue.getValues();
				String resultModified = (stringValues.get(0)).getString();
				
				JSONObject jsonArray = JSONUtil.toJSONObject(resultModified);
				

				Long from = null;
				String relative = null;
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("fromDateTime".equals(key)) {
						if((Long)val > 0)
							from = (Long)val;
					} else if ("toDateTime".equals(key)) {
						if((Long)val > 0)
							wrapper.modifiedTo = (Long)val;
					} else if ("relative".equals(key)) {
						relative = (String)val;
					}
				}
				
				if(from != null) {
					if(relative != null)
						wrapper.modifiedFrom = getRelativeDateTime(from, relative);
					else
						wrapper.modifiedFrom = from;
				}
				
			}
			else if (attributeName.equals("nextScheduledOn")) {

				List<IPersistableString> stringValues = filterValue.getValues();
				String resultModified = (stringValues.get(0)).getString();
				
				JSONObject jsonArray = JSONUtil.toJSONObject(resultModified);
				

				Long from = null;
				String relative = null;
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("fromDateTime".equals(key)) {
						if((Long)val > 0)
							from = (Long)val;
					} else if ("toDateTime".equals(key)) {
						if((Long)val > 0)
							wrapper.nextScheduledTimeTo = (Long)val;
					} else if ("relative".equals(key)) {
						relative = (String)val;
					}
				}
				
				if(from != null) {
					if(relative != null)
						wrapper.nextScheduledTimeFrom = getRelativeDateTime(from, relative);
					else
						wrapper.nextScheduledTimeFrom = from;
				}
				
			}else if (attributeName.equals("expiryDate")) {

				List<IPersistableString> stringValues = filterValue.getValues();
				String resultModified = (stringValues.get(0)).getString();
				
				JSONObject jsonArray = JSONUtil.toJSONObject(resultModified);
				

				Long from = null;
				String relative = null;
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("fromDateTime".equals(key)) {
						if((Long)val > 0)
							from = (Long)val;
					} else if ("toDateTime".equals(key)) {
						if((Long)val > 0)
							wrapper.expiryDateTo = (Long)val;
					} else if ("relative".equals(key)) {
						relative = (String)val;
					}
				}
				
				if(from != null) {
					if(relative != null)
						wrapper.expiryDateFrom = getRelativeDateTime(from, relative);
					else
						wrapper.expiryDateFrom = from;
				}
				
			}else if (attributeName.equals("activationDate")) {

				List<IPersistableString> stringValues = filterValue.getValues();
				String resultModified = (stringValues.get(0)).getString();
				
				JSONObject jsonArray = JSONUtil.toJSONObject(resultModified);
				

				Long from = null;
				String relative = null;
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = (Object) iterator.next();
					Object val = jsonArray.get(key);
					if ("fromDateTime".equals(key)) {
						if((Long)val > 0)
							from = (Long)val;
					} else if ("toDateTime".equals(key)) {
						if((Long)val > 0)
							wrapper.activationDateTo = (Long)val;
					} else if ("relative".equals(key)) {
						relative = (String)val;
					}
				}
				
				if(from != null) {
					if(relative != null)
						wrapper.activationDateFrom = getRelativeDateTime(from, relative);
					else
						wrapper.activationDateFrom = from;
				}
				
			}else {
				// Unrecognised attributes are only logged, and the wrapper is left as it was.
				this.getLog().error("Unable to parse filter value to construct query parameters for attribute: " + attributeName);
			}
		}
	}
    
}
