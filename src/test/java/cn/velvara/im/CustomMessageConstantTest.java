/*
 * Parses an approval message from JSON with fastjson, then checks the name, parent name and bitmap
 * that CustomMessageConstant derives from its approvalType.
 */
package cn.velvara.im;

import cn.velvara.AppTestRunner;
import cn.velvara.im.session.extension.ApprovalAttachment;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * An approval message is labelled and pictured by the type it carries.
 */
@RunWith(AppTestRunner.class)
public class CustomMessageConstantTest {

    @Test
    public void aSupervisionApprovalHasItsNameAndIcon() {
        ApprovalAttachment message = new ApprovalAttachment();
        message.fromJson(JSON.parseObject("{\"approvalType\":10003,\"approvalReason\":\"季度督办\",\"openType\":1}"));
        assertEquals("督办业务", CustomMessageConstant.getApprovalTypeName(message));
        // For this type the parent name is the same as its own name.
        assertEquals("督办业务", CustomMessageConstant.getApprovalTypeParentName(message));
        assertNotNull(CustomMessageConstant.getApprovalTypeImageBitmap(message));
    }
}
