/*
 * Holds static helpers for comparing template tags and reading info text, plus an instance-level
 * arithmetic evaluator. calculate clears the shared postfix stack and lets prepare turn the infix
 * text into postfix tokens using opStack. It then reverses those tokens and folds them on a local
 * value stack. Each operation goes to ArithHelper as strings, and operator precedence comes from
 * operatPriority, indexed by character code minus 40.
 */
package com.gallarel.xiaohuier.commonModule.tools.model;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.commonModule.tools.bean.TemplateBeanHelper;
import com.gallarel.xiaohuier.commonModule.tools.bean.TemplateLayoutTagModel;

import java.util.Collections;
import java.util.Stack;

public class ToolsUtils {
    private java.util.Stack<String> postfixStack = new java.util.Stack<>();
    private java.util.Stack<Character> opStack = new java.util.Stack<>();

    //运算符优先级，必须严格按照ASCII码顺序，初始化之前最好看下ASCII表
    private int[] operatPriority = new int[]{0, 3, 2, 1, -1, 1, 0, 2};

    /**
     * 比较当前两个tagModel是否相同
     *
     * @param curTag
     * @param preTag
     * @return
     */
    public static boolean compareTemplateTagNumber(TemplateLayoutTagModel curTag, TemplateLayoutTagModel preTag) {
        // Returns false when either tag is null or either structure is blank, and true only when
        // both the structure text and the tag number match.
        boolean isSame = false;
        if (curTag == null || preTag == null) {
            return isSame;
        }
        String curStr = curTag.getStructure();
        int curTagNum = curTag.getTagNum();
        String preStr = preTag.getStructure();
        int curPreNum = preTag.getTagNum();
        if (!StringUtils.isNotBlank(curStr) || !StringUtils.isNotBlank(preStr)) {
            return isSame;
        }
        if (curStr.equals(preStr) && curTagNum == curPreNum) {
            isSame = true;
        }
        return isSame;
    }


    /**
     * 获取templateInfo的数据
     *
     * @param infoMessageGpsId
     * @param infoMessageType
     * @return
     */
    public static String getTemplateInfoData(String infoMessageGpsId, String infoMessageType) {
        String infoStr = TemplateBeanHelper.getInfoMessage(infoMessageGpsId, infoMessageType);
        return infoStr;
    }


    /**
     * 详情等轨迹的算法分析
     */
    public void detailAlgorithm(String algorithmStr){
        if(!StringUtils.isNotBlank(algorithmStr)){
            return;
        }


    }

    /**
     * 计算栈
     * calculate for the result by the userText
     */
    public double calculate(String text) {
        // Example "1+2*3": prepare leaves 1 2 3 * + with + on top. After the reverse, 1 is on top
        // and the three numbers are pushed. Then * combines 2 and 3 into 6, and + combines 1 and 6
        // into 7, which is parsed as the double result.
        java.util.Stack<String> s2 = new java.util.Stack<>();
        postfixStack.clear();
        prepare(text);
        // prepare pushes tokens in output order, so the first token sits at the bottom; reversing
        // lets pop read them left to right.
        Collections.reverse(postfixStack);

        String first = "";
        String second = "";
        while (!postfixStack.isEmpty()) {
            String pops = postfixStack.pop();
            if (isOperator(pops.charAt(0))) {
                if (s2.size() > 0) {
                    // The top value is the right operand, so it is popped first; this keeps 8-2
                    // and 8/2 in the right order.
                    second = s2.pop();
                    first = s2.pop();
                    String resultStr = calculate(first, second, pops.charAt(0));
                    s2.push(resultStr);
                }
            } else {
                s2.push(pops);
            }
        }
        return Double.valueOf((s2.pop()));
    }

    private void prepare(String str) {
        opStack.push(','); // operator stack s1的初始状态
        char[] arr = str.toCharArray();
        int currentIndex = 0;
        //判断是数字还是运算符号
        int count = 0;
        for (int i = 0; i < arr.length; i++) {
            char currentOp = arr[i];
            if (isOperator(currentOp)) { // 如果当前对象是符号
                if (count > 0) {
                    postfixStack.push(new String(arr, currentIndex, count)); // 取出数字字符串xxxxxx 把xxxxxx分隔。
                }
                char peekOp = opStack.peek();
                if (currentOp == ')') {//遇到右括号
                    // Operators above the matching '(' are emitted in order, then the '(' itself
                    // is dropped without being output.
                    while (opStack.peek() != '(') {
                        postfixStack.push(String.valueOf(opStack.pop()));
                    }
                    opStack.pop();
                } else {
                    // A '(' is always pushed at once. For any other operator, stack operators of
                    // equal or higher precedence are emitted first, which makes operators of the
                    // same level evaluate left to right.
                    while (currentOp != '(' && peekOp != ',' && compare(currentOp, peekOp)) {
                        postfixStack.push(String.valueOf(opStack.pop()));
                        peekOp = opStack.peek();
                    }
                    opStack.push(currentOp);
                }
                count = 0;
                currentIndex = i + 1;
            } else {
                count++;
            }
        }

        // Flushes the trailing number; when the text ends with an operator, count is 0 and nothing
        // is pushed.
        if (count > 1 || (count == 1 && !isOperator(arr[currentIndex]))) {
            postfixStack.push(new String(arr, currentIndex, count));//最后一个字符是数字
        }

        while (opStack.peek() != ',') {
            postfixStack.push(String.valueOf(opStack.pop()));
        }
    }

    /**
     * 比较栈顶元素与新元素的优先级
     * true：栈顶元素的优先级不低于新元素
     */
    public boolean compare(char cur, char peek) {
        return operatPriority[peek - 40] >= operatPriority[cur - 40];
    }

    /**
     * 判断是否是运算符号
     */
    private boolean isOperator(char c) {
        return (c == '+' || c == '-' || c == '*' || c == '/' || c == '(' || c == ')');
    }

    /**
     * 简单运算方法
     */
    private String calculate(String first, String second, char pops) {
        String resultStr = "";
        switch (pops) {
            case '+':
                resultStr = String.valueOf(ArithHelper.add(first, second));
                break;
            case '-':
                resultStr = String.valueOf(ArithHelper.sub(first, second));
                break;
            case '*':
                resultStr = String.valueOf(ArithHelper.mul(first, second));
                break;
            case '/':
                resultStr = String.valueOf(ArithHelper.div(first, second));
                break;
            default:
                break;
        }
        return resultStr;
    }

}
