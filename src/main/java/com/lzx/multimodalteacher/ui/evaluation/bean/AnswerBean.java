/*
 * Holds one answered assessment: summary values for the whole session plus a list of per-question
 * answer records. Each record carries its own copy of the question with its options, and an
 * optional deep analysis made of four texts. Every member is a plain field with a getter and
 * setter; nothing is computed or checked, and the getters return the stored references.
 */
package com.lzx.multimodalteacher.ui.evaluation.bean;

import java.util.List;

public class AnswerBean {

    /**
     * Boxed Integer fields stay null when never set. The primitive fields, such as bloodOxygenAvg
     * and hrv, default to 0, so an unset primitive cannot be told apart from a real zero.
     */
    private Integer evaTestBehavior;
    /**
     * Kept as a String, not a number, so any level label is stored exactly as given.
     */
    private String believableLvl;
    private int bloodOxygenAvg;
    private Integer heartRateAvg;
    /**
     * The session-level hrv is a double, while each answer record's hrv is an Integer.
     */
    private double hrv;
    /**
     * feasibilityAnswer and its Desc counterpart are stored independently; setting one never
     * changes the other.
     */
    private String feasibilityAnswer;
    private String feasibilityAnswerDesc;
    /**
     * Read and written only through getReactionTime and setReactionTime; no accessor carries the
     * field's own name.
     */
    private Integer averageTime;
    /**
     * stayTime and averageTime are separate boxed values; neither is computed from the answer
     * records.
     */
    private Integer stayTime;
    /**
     * The three evaTest counters are separate values with no enforced relation to evaTestBehavior
     * or to one another.
     */
    private Integer evaTestCasual;
    private Integer evaTestConceal;
    private Integer evaTestNormal;
    /**
     * Null until set. getAnswerDetails returns this same list, so changes a caller makes to it
     * show up in the bean.
     */
    private List<AnswerDetailsBean> answerDetails;

    public Integer getEvaTestBehavior() {
        return evaTestBehavior;
    }

    public void setEvaTestBehavior(Integer evaTestBehavior) {
        this.evaTestBehavior = evaTestBehavior;
    }

    public String getBelievableLvl() {
        return believableLvl;
    }

    public void setBelievableLvl(String believableLvl) {
        this.believableLvl = believableLvl;
    }

    public int getBloodOxygenAvg() {
        return bloodOxygenAvg;
    }

    public void setBloodOxygenAvg(int bloodOxygenAvg) {
        this.bloodOxygenAvg = bloodOxygenAvg;
    }

    public Integer getHeartRateAvg() {
        return heartRateAvg;
    }

    public void setHeartRateAvg(Integer heartRateAvg) {
        this.heartRateAvg = heartRateAvg;
    }

    public double getHrv() {
        return hrv;
    }

    public void setHrv(double hrv) {
        this.hrv = hrv;
    }

    public String getFeasibilityAnswer() {
        return feasibilityAnswer;
    }

    public void setFeasibilityAnswer(String feasibilityAnswer) {
        this.feasibilityAnswer = feasibilityAnswer;
    }

    public String getFeasibilityAnswerDesc() {
        return feasibilityAnswerDesc;
    }

    public void setFeasibilityAnswerDesc(String feasibilityAnswerDesc) {
        this.feasibilityAnswerDesc = feasibilityAnswerDesc;
    }

    public Integer getReactionTime() {
        return averageTime;
    }

    public void setReactionTime(Integer averageTime) {
        this.averageTime = averageTime;
    }

    public Integer getStayTime() {
        return stayTime;
    }

    public void setStayTime(Integer stayTime) {
        this.stayTime = stayTime;
    }

    public Integer getEvaTestCasual() {
        return evaTestCasual;
    }

    public void setEvaTestCasual(Integer evaTestCasual) {
        this.evaTestCasual = evaTestCasual;
    }

    public Integer getEvaTestConceal() {
        return evaTestConceal;
    }

    public void setEvaTestConceal(Integer evaTestConceal) {
        this.evaTestConceal = evaTestConceal;
    }

    public Integer getEvaTestNormal() {
        return evaTestNormal;
    }

    public void setEvaTestNormal(Integer evaTestNormal) {
        this.evaTestNormal = evaTestNormal;
    }

    public List<AnswerDetailsBean> getAnswerDetails() {
        return answerDetails;
    }

    public void setAnswerDetails(List<AnswerDetailsBean> answerDetails) {
        this.answerDetails = answerDetails;
    }

    /**
     * One answer record: the chosen answer, its status, the emotion, and heart-rate,
     * answering-time and HRV readings, each paired with a change value. Every field is boxed or a
     * String, so any of them may be null.
     */
    public static class AnswerDetailsBean {

        /**
         * questionId is a separate String from question.getId(), and the bean does not check that
         * the two agree.
         */
        private String questionId;
        private String emotion;
        private String answer;
        /**
         * answerStatus and answerStatusDesc are stored independently; nothing keeps the
         * description in step with the status.
         */
        private String answerStatus;
        private String answerStatusDesc;
        /**
         * Each reading and its Change field are set independently; the bean does not derive one
         * from the other.
         */
        private Integer heartRate;
        private Integer heartRateChange;
        private Integer answeringTime;
        private Integer answeringTimeChange;
        private Integer hrv;
        private Integer hrvChange;
        /**
         * Inside this class the name QuestionBean resolves to the nested type below, not to the
         * package-level QuestionBean that ScaleDetailsActivity uses.
         */
        private QuestionBean question;
        /**
         * Null when no analysis was set, so callers must check it before reading its texts.
         */
        private DeepAnalysisBean deepAnalysis;

        public Integer getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(Integer heartRate) {
            this.heartRate = heartRate;
        }

        public Integer getHeartRateChange() {
            return heartRateChange;
        }

        public void setHeartRateChange(Integer heartRateChange) {
            this.heartRateChange = heartRateChange;
        }

        public Integer getAnsweringTime() {
            return answeringTime;
        }

        public void setAnsweringTime(Integer answeringTime) {
            this.answeringTime = answeringTime;
        }

        public Integer getAnsweringTimeChange() {
            return answeringTimeChange;
        }

        public void setAnsweringTimeChange(Integer answeringTimeChange) {
            this.answeringTimeChange = answeringTimeChange;
        }

        public Integer getHrv() {
            return hrv;
        }

        public void setHrv(Integer hrv) {
            this.hrv = hrv;
        }

        public Integer getHrvChange() {
            return hrvChange;
        }

        public void setHrvChange(Integer hrvChange) {
            this.hrvChange = hrvChange;
        }

        public String getAnswerStatusDesc() {
            return answerStatusDesc;
        }

        public void setAnswerStatusDesc(String answerStatusDesc) {
            this.answerStatusDesc = answerStatusDesc;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnswerStatus() {
            return answerStatus;
        }

        public void setAnswerStatus(String answerStatus) {
            this.answerStatus = answerStatus;
        }

        public String getEmotion() {
            return emotion;
        }

        public void setEmotion(String emotion) {
            this.emotion = emotion;
        }

        public DeepAnalysisBean getDeepAnalysis() {
            return deepAnalysis;
        }

        public void setDeepAnalysis(DeepAnalysisBean deepAnalysis) {
            this.deepAnalysis = deepAnalysis;
        }

        /**
         * A snapshot of the question answered: id, type, required flag, text and options. required
         * is a primitive and reads false when never set.
         */
        public static class QuestionBean {

            private String id;
            private String type;
            private boolean required;
            private String desc;
            /**
             * Options in stored order; null until set.
             */
            private List<DataBean> data;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isRequired() {
                return required;
            }

            public void setRequired(boolean required) {
                this.required = required;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One option: the value text and its mask label. ScaleDetailsActivity prints the same
             * pair as "mask、value" for its own option type.
             */
            public static class DataBean {

                private String value;
                private String mask;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getMask() {
                    return mask;
                }

                public void setMask(String mask) {
                    this.mask = mask;
                }
            }
        }



        /**
         * Analysis texts in two forms: a full performance and reason, and a streamline version of
         * each. All four are independent Strings.
         */
        public static class DeepAnalysisBean {

            private String performance;
            private String reason;
            private String streamlinePerformance;
            private String streamlineReason;

            public String getPerformance() {
                return performance;
            }

            public void setPerformance(String performance) {
                this.performance = performance;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getStreamlinePerformance() {
                return streamlinePerformance;
            }

            public void setStreamlinePerformance(String streamlinePerformance) {
                this.streamlinePerformance = streamlinePerformance;
            }

            public String getStreamlineReason() {
                return streamlineReason;
            }

            public void setStreamlineReason(String streamlineReason) {
                this.streamlineReason = streamlineReason;
            }
        }


    }
}
