/*
 * Pairs an AssociationMember with a User in one object. Both start null and are set independently
 * through their setters.
 */
package com.drarotra.broadcast.bean;

public class MemberDTO{
private AssociationMember associationMember;

public AssociationMember getAssociationMember() {
	return associationMember;
}

public void setAssociationMember(AssociationMember associationMember) {
	this.associationMember = associationMember;
}

public User getUser() {
	return user;
}

public void setUser(User user) {
	this.user = user;
}

private User user;
}
