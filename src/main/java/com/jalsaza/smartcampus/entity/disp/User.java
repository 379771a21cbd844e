/*
 * Carries a user's account, session and profile data as one mutable object. This covers identity,
 * login token and time, login-lock bookkeeping, organisation and class membership, contact details
 * and ID-card details. Each setter returns the same User, so fields can be filled in one chained
 * expression. Each getter returns the stored value, or null or 0 for fields never set. Most
 * values, including counts and times, are strings, so callers must parse them themselves.
 */
package com.jalsaza.smartcampus.entity.disp;

/**
 * 用户
 **/
public class User {

    /**
     * 用户id
     **/
    private long id;
    /**
     * 登录token
     **/
    private String token;
    /**
     * 用户类型
     **/
    private String userType;
    /**
     * 用户真实姓名
     **/
    private String realName;
    /**
     * 用户编号
     **/
    private String userNo;
    /**
     * 登录时间
     **/
    private String loginTime;
    /**
     * 登录名
     **/
    private String loginName;
    /**
     * 手机号码
     **/
    private String phone;
    /**
     * 班级id
     **/
    private long stuClassId;
    /**
     * realStatus has no doc comment. It is a free-form string, and this class defines no allowed
     * values for it.
     */
    private String realStatus;
    /**
     * 上次登录锁定时间
     **/
    private String lastLoginLockTime;
    /**
     * 组织id
     **/
    private String orgId;
    /**
     * 学生班干部
     **/
    private String studentLeader;
    /**
     * 组织名
     **/
    private String orgName;
    /**
     * 学生班级名
     **/
    private String stuClassName;
    /**
     * 登录密码
     **/
    private String loginPassword;
    /**
     * 登录失败次数
     **/
    private String loginFailNum;
    /**
     * 邮箱
     **/
    private String email;
    /**
     * 学生来源
     **/
    private String studentSource;
    /**
     * 教师年级
     **/
    private String teacherGrade;
    /**
     * 用户状态
     **/
    private String userStatus;
    /**
     * 证件号
     **/
    private String cardId;
    /**
     * 证件类型
     **/
    private String cardType;

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getEmail() {
        return email;
    }

    /**
     * id and stuClassId are long primitives, so an unset value reads as 0 rather than null.
     * Callers cannot tell a real 0 from an unset field.
     */
    public long getId() {
        return id;
    }

    public String getLastLoginLockTime() {
        return lastLoginLockTime;
    }

    /**
     * loginFailNum is a String. A caller must parse it to compare or count, for example "3"
     * becomes 3, and null means it was never set.
     */
    public String getLoginFailNum() {
        return loginFailNum;
    }

    public String getLoginName() {
        return loginName;
    }

    /**
     * Returns exactly the string passed to setLoginPassword. This class does not transform it in
     * any way.
     */
    public String getLoginPassword() {
        return loginPassword;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public long getStuClassId() {
        return stuClassId;
    }

    public String getStuClassName() {
        return stuClassName;
    }

    public String getStudentLeader() {
        return studentLeader;
    }

    public String getStudentSource() {
        return studentSource;
    }

    public String getTeacherGrade() {
        return teacherGrade;
    }

    /**
     * The token is whatever setToken stored. This class does not relate it to loginTime or check
     * it in any way.
     */
    public String getToken() {
        return token;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Setters are chainable: new User().setId(7).setToken(t) performs both assignments and returns
     * the same object.
     */
    public User setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public User setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public User setEmail(String email) {
        this.email = email;
        return this;
    }

    public User setId(long id) {
        this.id = id;
        return this;
    }

    /**
     * lastLoginLockTime and loginFailNum are stored independently. No locking rule connects them
     * in this class.
     */
    public User setLastLoginLockTime(String lastLoginLockTime) {
        this.lastLoginLockTime = lastLoginLockTime;
        return this;
    }

    public User setLoginFailNum(String loginFailNum) {
        this.loginFailNum = loginFailNum;
        return this;
    }

    public User setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public User setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
        return this;
    }

    public User setLoginTime(String loginTime) {
        this.loginTime = loginTime;
        return this;
    }

    public User setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public User setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

    public User setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public User setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public User setRealStatus(String realStatus) {
        this.realStatus = realStatus;
        return this;
    }

    /**
     * stuClassId and stuClassName are set separately, so keeping them matched is up to the caller.
     * The same applies to orgId and orgName.
     */
    public User setStuClassId(long stuClassId) {
        this.stuClassId = stuClassId;
        return this;
    }

    public User setStuClassName(String stuClassName) {
        this.stuClassName = stuClassName;
        return this;
    }

    public User setStudentLeader(String studentLeader) {
        this.studentLeader = studentLeader;
        return this;
    }

    public User setStudentSource(String studentSource) {
        this.studentSource = studentSource;
        return this;
    }

    public User setTeacherGrade(String teacherGrade) {
        this.teacherGrade = teacherGrade;
        return this;
    }

    public User setToken(String token) {
        this.token = token;
        return this;
    }

    public User setUserNo(String userNo) {
        this.userNo = userNo;
        return this;
    }

    public User setUserStatus(String userStatus) {
        this.userStatus = userStatus;
        return this;
    }

    /**
     * userType is an unconstrained string. This class does not enforce which fields, such as
     * studentLeader or teacherGrade, apply to which user type.
     */
    public User setUserType(String userType) {
        this.userType = userType;
        return this;
    }

}
