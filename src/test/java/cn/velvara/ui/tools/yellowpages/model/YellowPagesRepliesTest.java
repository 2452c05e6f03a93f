/*
 * Parses a two-user XML reply with XMLContext and an XMLPersonHandler, then checks the
 * PersonRoot's list in document order. It also builds DepartmentRoot lists by hand and checks
 * which Department RoleTreeUtil.createRoleTree returns. The two tests share no state, and the
 * department helper sets only the code, name and parent code.
 */
package cn.velvara.ui.tools.yellowpages.model;

import cn.velvara.AppTestRunner;
import cn.velvara.util.RoleTreeUtil;
import cn.velvara.xml.XMLContext;
import cn.velvara.xml.XMLPersonHandler;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * Yellow pages job: a person reply becomes the PersonRoot the person screens read, and the
 * organisation list is rooted at the department whose code is "1".
 */
@RunWith(AppTestRunner.class)
public class YellowPagesRepliesTest {

    @Test
    public void personReplyGivesOnePersonPerUser() throws Exception {
        // The second User has no Phone, Position or Email attributes, so its phone is expected to
        // stay null rather than become an empty string.
        String xml = "<Root><User Name=\"王五\" DepID=\"12\" DepName=\"财务部\" Phone=\"13800000000\" Position=\"会计\""
                + " Email=\"wangwu@example.com\"/><User Name=\"赵六\" DepID=\"12\" DepName=\"财务部\"/></Root>";
        // The text is encoded as UTF-8, which XML assumes when there is no declaration, so the
        // Chinese attribute values are read back exactly.
        PersonRoot root = new XMLContext<PersonRoot>(new XMLPersonHandler())
                .getRoot(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        assertEquals(2, root.getpList().size());
        Person first = root.getpList().get(0);
        assertEquals("王五", first.getName());
        assertEquals("财务部", first.getDepName());
        assertEquals("13800000000", first.getPhone());
        assertEquals("wangwu@example.com", first.getEmail());
        assertNull(root.getpList().get(1).getPhone());
    }

    @Test
    public void organisationTreeIsRootedAtCodeOne() {
        DepartmentRoot roots = new DepartmentRoot();
        // The company department is added second, between its two children, so the root has to be
        // found by its code and not by its list position.
        roots.addListDepartment(department("12", "财务部", "1"));
        Department company = department("1", "公司", "0");
        roots.addListDepartment(company);
        roots.addListDepartment(department("13", "人力资源部", "1"));

        // assertSame checks identity: the result must be the very Department instance that was
        // added.
        assertSame(company, RoleTreeUtil.createRoleTree(roots));

        // This list's only department names parent 1, but no department has code 1, so the call is
        // expected to return null rather than throw.
        DepartmentRoot noRoot = new DepartmentRoot();
        noRoot.addListDepartment(department("12", "财务部", "1"));
        assertNull(RoleTreeUtil.createRoleTree(noRoot));
    }

    private static Department department(String code, String name, String parent) {
        Department department = new Department();
        department.setOrgCode(code);
        department.setOrgName(name);
        department.setParentOrgCode(parent);
        return department;
    }
}
