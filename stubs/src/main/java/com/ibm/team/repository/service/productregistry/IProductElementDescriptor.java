// Stand-in for the team-server platform's IProductElementDescriptor: a product registered in a plugin.xml.
package com.ibm.team.repository.service.productregistry;

public interface IProductElementDescriptor {

    String getVersionAttribute();

    String getBuildId();
}
