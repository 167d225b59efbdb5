// Stand-in for the team-server platform's Base64: Base64 encoding.
package com.ibm.team.repository.common.util;

public final class Base64 {
}
