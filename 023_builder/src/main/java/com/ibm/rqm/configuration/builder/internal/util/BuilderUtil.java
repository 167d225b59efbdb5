package com.ibm.rqm.configuration.builder.internal.util;

import com.ibm.research.testing.whitch.Attribute;
import com.ibm.research.testing.whitch.DontCare;
import com.ibm.research.testing.whitch.EnumeratedType;
import com.ibm.research.testing.whitch.Tuple;
import com.ibm.research.testing.whitch.Tuples;
import com.ibm.research.testing.whitch.TypeProfile;
import com.ibm.research.testing.whitch.Variable;
import com.ibm.research.testing.whitch.builder.TOFU.EnumeratedDistributionFunction;
import com.ibm.rqm.configuration.builder.TestConfiguration;
import com.ibm.rqm.configuration.builder.TestConfigurationItem;
import com.ibm.rqm.configuration.builder.TestConfigurationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BuilderUtil {

	/**This is used when a new variable is added to tuple represented by the "Don't Care" value.
	 * When a "Don't Care" tuple occurs, it is replaced by an unknown value
	 */
	private static final String TYPE_UNKNOWN = "UNKNOWN";

	/**
	 * Convert a Tuples type used by the TOFU to a List <TestConfiguration> type used by the TestConfiguration builder
	 */
	public static List<TestConfiguration> mapTuplesToTestConfigurations(Tuples results){
		List<TestConfiguration> testConfigurations = new ArrayList<TestConfiguration>();
		for (int i = 0; i < results.size(); i++) {
			Tuple tuple = (Tuple) results.get(i);
			Iterator<TestConfigurationItem> iterator = tuple.iterator();
			TestConfiguration testConfiguration = new TestConfiguration();
			while(iterator.hasNext()){
				Object target = iterator.next();
				// Anything that is not a Variable is cast to TestConfigurationItem, so a tuple
				// holding any other type fails with ClassCastException.
				if(target instanceof Variable){
					//When a tuple contains a "Don't Care" value, it is replaced by an unknown TestConfigurationItem
					testConfiguration.addConfigurationItem(new TestConfigurationItem(TYPE_UNKNOWN, TYPE_UNKNOWN));
				}else{
					testConfiguration.addConfigurationItem((TestConfigurationItem)target);	
				}
			}
			testConfigurations.add(testConfiguration);
		}
		return testConfigurations;
	}
	
	/**
	 * Convert a List<TestConfiguration> type to a Tuples type used by the TofuEngine
	 */
	public static Tuples mapTestConfigurationsToTuples(List<TestConfiguration> configs, TypeProfile profile){
		Tuples result = new Tuples(profile);
		for (TestConfiguration configuration : configs) {
			List<TestConfigurationItem> items = configuration.getAllConfigurations();
            //user's input may not contain all testConfigurations, so here just choose the contained ones following given order
			List adjustOrderItems = new ArrayList<Object>();
			// Items are reordered to follow the profile's attribute order, so the tuple lines up
			// with the profile regardless of the order in the configuration.
			for (int i = 0; i < profile.size(); i++) {
				String attributeName = profile.getAttribute(i).getName();
				for (int j = 0; j < items.size(); j++) {
					String itemTypeName = items.get(j).getType().toString();
					// Names are matched case-insensitively, and only the first item of each type
					// is used; items whose type has no attribute are dropped.
					if(attributeName.equalsIgnoreCase(itemTypeName)){
						// A value of "DC" in any letter case becomes a DontCare entry instead of
						// the item itself.
						if (items.get(j).getValue().toString().equalsIgnoreCase("DC")){
							adjustOrderItems.add(new DontCare());
						} else {
						  adjustOrderItems.add(items.get(j));
						}
						break;
					}
				}				
			}
			result.add(new Tuple(adjustOrderItems, profile));
		}
		return result;
	}
	
	public static TypeProfile createProfileFromConfigs(Map<TestConfigurationType, List<TestConfigurationItem>> configs){
		TypeProfile profile = new TypeProfile();
		// Attribute order follows the map's key iteration order, which later decides tuple order.
		for (TestConfigurationType configType : configs.keySet()) {
			EnumeratedType type = EnumeratedType.valueOf(configType.getValue().toString(), configs.get(configType));
			Attribute attribute = Attribute.getInstance(configType.getValue().toString(), type);
			profile.addAttribute(attribute);
		}
		return profile;
	}
	
	public static Map buildDefaultWeightMap(TypeProfile profile){
		Map weights = new HashMap();
		for (int i = 0; i < profile.size(); i++) {
			List weight = new ArrayList();
			int attributeSize = profile.getAttribute(i).getType().size();
			for (int j = 0; j < attributeSize; j++) {
				// Every value of each attribute gets weight 1, giving a uniform distribution in
				// buildWeightList.
				weight.add(1);
			}
			weights.put(profile.getAttribute(i).getName(), weight);
		}
		return weights;
	}

	public static List buildWeightList(Map weightsMap, TypeProfile profile){
		List weights = new ArrayList();
		for (int i = 0; i < profile.size(); i++) {
			weights.add(weightsMap.get(profile.getAttribute(i).getName()));
		}
		List desired = new ArrayList();
		for (int i = 0; i < weights.size(); i++) {
			List weight = (List) weights.get(i);
			// Attributes with no weight list, or an empty one, are skipped, so later functions no
			// longer line up with profile positions.
			if (weight != null && weight.size() != 0){
				Map d = new HashMap();
				int totalWeight = 0;
				for(int j = 0; j < weight.size(); j++) {
					totalWeight += ((Integer)weight.get(j)).intValue();
				}
				for (int j = 0; j < weight.size(); j++) {
					int curWeight = ((Integer)weight.get(j)).intValue();
					// Weights map to values by position, so the list must have as many entries as
					// the attribute's type. Weights 1, 1, 2 give probabilities 0.25, 0.25, 0.5; an
					// all-zero list divides by zero and yields NaN.
					d.put(profile.getAttribute(i).getType().get(j), 
							new Double((double)curWeight / totalWeight));
				}
				desired.add(new EnumeratedDistributionFunction(d));
			}
		}
		return desired;
	}
}
