// Stand-in for the combinatorial builder's (Whitch) "tofu" handler: greedy t-wise covering of a profile's values.
package com.ibm.research.testing.whitch.builder;

import com.ibm.research.testing.whitch.StatisticalTuples;
import com.ibm.research.testing.whitch.Tuple;
import com.ibm.research.testing.whitch.Tuples;
import com.ibm.research.testing.whitch.TypeProfile;
import com.ibm.research.testing.whitch.Variable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Arguments: "profile" (TypeProfile), "interaction level" (t), optional "includes" and "excludes"
 * (Tuples), "max new test cases", "coverage target" (fraction of the t-wise value combinations to
 * cover) and "weights" (one EnumeratedDistributionFunction per attribute: preferred values first).
 * The includes come first in the result; no generated test matches an exclude.
 */
public class TOFU implements Builder {

    /** Probability of each value of one attribute. */
    public static class EnumeratedDistributionFunction {

        private final Map<?, ?> probabilities;

        public EnumeratedDistributionFunction(Map<?, ?> probabilities) {
            this.probabilities = probabilities;
        }

        double probability(Object value) {
            Object p = probabilities.get(value);
            return p instanceof Number ? ((Number) p).doubleValue() : 0;
        }
    }

    public StatisticalTuples build(BuilderArguments arguments) throws BuilderException {
        TypeProfile profile = (TypeProfile) arguments.get("profile"); //$NON-NLS-1$
        if (profile == null) {
            throw new BuilderException("No profile given"); //$NON-NLS-1$
        }
        int n = profile.size();
        Number level = (Number) arguments.get("interaction level"); //$NON-NLS-1$
        int t = Math.max(1, Math.min(level == null ? 2 : level.intValue(), n));
        for (int i = 0; i < n; i++) {
            if (profile.getAttribute(i).getType().size() == 0) {
                throw new BuilderException("Attribute " + profile.getAttribute(i).getName() + " has no values"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        List<int[]> excludes = resolve(profile, (Tuples) arguments.get("excludes")); //$NON-NLS-1$
        Tuples includeTuples = (Tuples) arguments.get("includes"); //$NON-NLS-1$
        List<int[]> includes = resolve(profile, includeTuples);
        Number max = (Number) arguments.get("max new test cases"); //$NON-NLS-1$
        Number target = (Number) arguments.get("coverage target"); //$NON-NLS-1$
        List<?> weights = (List<?>) arguments.get("weights"); //$NON-NLS-1$

        StatisticalTuples result = new StatisticalTuples(profile);
        if (n == 0) {
            return result;
        }
        // the t-wise value combinations to cover (key "attribute=value,..." in attribute order), less the excluded ones
        Map<String, int[]> required = new LinkedHashMap<String, int[]>();
        for (int[] attributes : combinations(n, t)) {
            int[] values = new int[t];
            do {
                int[] test = new int[n];
                Arrays.fill(test, -1);
                for (int k = 0; k < t; k++) {
                    test[attributes[k]] = values[k];
                }
                if (!matchesExclude(test, excludes)) {
                    required.put(key(attributes, test), test);
                }
            } while (next(values, attributes, profile));
        }
        Set<String> covered = new HashSet<String>();
        for (int i = 0; i < includes.size(); i++) {
            result.add(includeTuples.get(i));
            cover(includes.get(i), t, required, covered);
        }
        double goal = Math.ceil((target == null ? 1.0 : target.doubleValue()) * required.size());
        Set<String> unreachable = new HashSet<String>();
        int made = 0;
        while (covered.size() < goal && (max == null || max.intValue() <= 0 || made < max.intValue())) {
            int[] seed = null;
            String seedKey = null;
            for (Map.Entry<String, int[]> e : required.entrySet()) {
                if (!covered.contains(e.getKey()) && !unreachable.contains(e.getKey())) {
                    seed = e.getValue();
                    seedKey = e.getKey();
                    break;
                }
            }
            if (seed == null) {
                break;
            }
            int[] test = complete(seed.clone(), t, profile, required, covered, excludes, weights);
            if (test == null || cover(test, t, required, covered) == 0) {
                unreachable.add(seedKey);
                continue;
            }
            List<Object> values = new ArrayList<Object>();
            for (int i = 0; i < n; i++) {
                values.add(profile.getAttribute(i).getType().get(test[i]));
            }
            result.add(new Tuple(values, profile));
            made++;
        }
        return result;
    }

    /** Fills the free attributes in order with the value covering most new combinations (then the heavier weight). */
    private int[] complete(int[] test, int t, TypeProfile profile, Map<String, int[]> required, Set<String> covered,
            List<int[]> excludes, List<?> weights) {
        for (int i = 0; i < test.length; i++) {
            if (test[i] != -1) {
                continue;
            }
            int best = -1;
            int bestGain = -1;
            double bestWeight = -1;
            for (int v = 0; v < profile.getAttribute(i).getType().size(); v++) {
                test[i] = v;
                if (matchesExclude(test, excludes)) {
                    continue;
                }
                int gain = 0;
                for (int[] attributes : combinations(test.length, t)) {
                    if (contains(attributes, i) && allSet(attributes, test)) {
                        String k = key(attributes, test);
                        if (required.containsKey(k) && !covered.contains(k)) {
                            gain++;
                        }
                    }
                }
                double weight = weights != null && weights.size() == test.length
                        ? ((EnumeratedDistributionFunction) weights.get(i)).probability(profile.getAttribute(i).getType().get(v)) : 0;
                if (gain > bestGain || (gain == bestGain && weight > bestWeight)) {
                    best = v;
                    bestGain = gain;
                    bestWeight = weight;
                }
            }
            if (best == -1) {
                return null;
            }
            test[i] = best;
        }
        return matchesExclude(test, excludes) ? null : test;
    }

    /** Marks the required combinations the (possibly partial) test holds; the number newly covered. */
    private static int cover(int[] test, int t, Map<String, int[]> required, Set<String> covered) {
        int added = 0;
        for (int[] attributes : combinations(test.length, t)) {
            if (allSet(attributes, test)) {
                String k = key(attributes, test);
                if (required.containsKey(k) && covered.add(k)) {
                    added++;
                }
            }
        }
        return added;
    }

    /** Value positions per attribute (-1: any) of each tuple: by position when it spans the profile, else by value. */
    private static List<int[]> resolve(TypeProfile profile, Tuples tuples) {
        List<int[]> resolved = new ArrayList<int[]>();
        if (tuples == null) {
            return resolved;
        }
        for (Object o : tuples) {
            Tuple tuple = (Tuple) o;
            int[] test = new int[profile.size()];
            Arrays.fill(test, -1);
            for (int j = 0; j < tuple.size(); j++) {
                Object value = tuple.get(j);
                if (value instanceof Variable) {
                    continue;
                }
                if (tuple.size() == profile.size()) {
                    test[j] = profile.getAttribute(j).getType().indexOf(value);
                } else {
                    for (int i = 0; i < profile.size(); i++) {
                        int v = profile.getAttribute(i).getType().indexOf(value);
                        if (v >= 0) {
                            test[i] = v;
                            break;
                        }
                    }
                }
            }
            resolved.add(test);
        }
        return resolved;
    }

    /** True when every value an exclude fixes is set to the same value in the test. */
    private static boolean matchesExclude(int[] test, List<int[]> excludes) {
        for (int[] exclude : excludes) {
            boolean match = false;
            for (int i = 0; i < exclude.length; i++) {
                if (exclude[i] == -1) {
                    continue;
                }
                match = exclude[i] == test[i];
                if (!match) {
                    break;
                }
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    private static List<int[]> combinations(int n, int t) {
        List<int[]> all = new ArrayList<int[]>();
        int[] c = new int[t];
        for (int k = 0; k < t; k++) {
            c[k] = k;
        }
        while (true) {
            all.add(c.clone());
            int k = t - 1;
            while (k >= 0 && c[k] == n - t + k) {
                k--;
            }
            if (k < 0) {
                return all;
            }
            c[k]++;
            for (int j = k + 1; j < t; j++) {
                c[j] = c[j - 1] + 1;
            }
        }
    }

    private static boolean next(int[] values, int[] attributes, TypeProfile profile) {
        for (int k = values.length - 1; k >= 0; k--) {
            if (++values[k] < profile.getAttribute(attributes[k]).getType().size()) {
                return true;
            }
            values[k] = 0;
        }
        return false;
    }

    private static boolean allSet(int[] attributes, int[] test) {
        for (int a : attributes) {
            if (test[a] == -1) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(int[] attributes, int i) {
        for (int a : attributes) {
            if (a == i) {
                return true;
            }
        }
        return false;
    }

    private static String key(int[] attributes, int[] test) {
        StringBuilder k = new StringBuilder();
        for (int a : attributes) {
            k.append(a).append('=').append(test[a]).append(',');
        }
        return k.toString();
    }
}
