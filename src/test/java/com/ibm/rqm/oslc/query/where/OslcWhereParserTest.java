/*
 * Parses oslc.where clauses with OslcWhereParser wired to a proxy query support that records each
 * call as its method name followed by its arguments and returns null. Three terms joined by and
 * give three andPredicate calls in order, with the quotes and angle brackets gone from the values.
 * A clause missing its value throws ParseException with no call recorded.
 */
package com.ibm.rqm.oslc.query.where;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.rqm.oslc.common.IOslcQuerySupport;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The oslc.where parser as the query support drives it: each term of a good clause reaches
 * andPredicate, and a malformed clause ends in ParseException.
 */
public class OslcWhereParserTest {

    /**
     * JUnit makes a fresh instance for each test, so this list starts empty in each one.
     */
    private final List<String> calls = new ArrayList<String>();

    private OslcWhereParser parser(String where) {
        OslcWhereParser parser = new OslcWhereParser(new StringReader(where));
        parser.setQuerySupport((IOslcQuerySupport) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IOslcQuerySupport.class}, (proxy, method, args) -> {
                    // deepToString prints nested arrays too, so an in term's values show inside
                    // the argument list.
                    calls.add(method.getName() + Arrays.deepToString(args));
                    return null;
                }));
        return parser;
    }

    @Test
    public void termsJoinedByAndReachTheQuerySupport() throws Exception {
        parser("dcterms:title=\"x\" and oslc:shortTitle=\"y\" and dcterms:identifier in [<http://h/a>,\"b\"]").where();
        assertEquals(Arrays.asList("andPredicate[dcterms:title, =, x]", "andPredicate[oslc:shortTitle, =, y]",
                "andPredicate[dcterms:identifier, [http://h/a, b]]"), calls);
    }

    @Test
    public void malformedClauseThrowsParseException() throws Exception {
        try {
            parser("dcterms:title=").where();
            fail("parsed a clause without a value");
        } catch (ParseException expected) {
            assertEquals(0, calls.size());
        }
    }
}
