/*
 * Four fixed pools of Chinese encouragement lines, one per result tier: retry, pass, good and
 * perfect. The pass, good and perfect lines mention star counts. The lists are built once at class
 * load and shared.
 */
package app.course.ui2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class FeedbackMessages {
    /**
     * Each of the four lists holds six entries, so a valid index runs from 0 to 5.
     */
    public static final List<String> retryMessages = CollectionsKt.listOf(new String[]{"别灰心，先回去扫一眼课程重点，再测验会轻松很多。", "这次没找到节奏很正常，复习一遍生词和例句再来。", "难度是在帮你找薄弱点，下一轮我们稳稳过线。", "忘记也不要紧，多听几遍音频，熟悉后再试。", "先休息一下眼睛，带着轻松心情回来再战。", "每一轮测验都在帮你记住内容，再挑战一次吧。"});
    public static final List<String> passMessages = CollectionsKt.listOf(new String[]{"恭喜过关！已经很棒，下次试试少翻卡、多凭记忆滑走。", "及格到手，基础有了；有空把发音和声调再抠细一点。", "解锁下一课啦，回来刷到两星会感觉更踏实。", "稳稳通过，说明你在进步；再练一轮反应会更快。", "过了就好，记得把错题里的词多听几遍。", "不错，先往前学；想更熟就再测一遍冲更高星。"});
    public static final List<String> goodMessages = CollectionsKt.listOf(new String[]{"掌握得很扎实，继续保持这个学习节奏。", "很棒，大部分内容你已经吃透了。", "差一点就三星，下次留意听辨和细节就好。", "这样的成绩说明你认真在学，继续下去。", "很好！偶尔回来温习，防遗忘更轻松。", "离满分不远啦，下一轮专注还没完全确定的那些项。"});
    public static final List<String> perfectMessages = CollectionsKt.listOf(new String[]{"完美表现！这一段可以算是你的强项了。", "三星到手，内容已经非常熟练，可以大胆用起来。", "太棒了，接下来挑战下一课也更有底气。", "全速通关，记得偶尔回放音频巩固语感。", "厉害！把今天的成就感带到下一节课吧。", "实至名归的三星，继续加油探索更多表达。"});
}
