/*
 * Mirrors a nested configuration payload as plain mutable holders with no logic. It holds an
 * opening statement, suggested questions, feature toggles that each carry an enabled flag, file
 * upload rules and limits, system-wide limits, and a list of user input form fields. Every getter
 * returns the stored reference and every setter replaces it. Unset object and list fields are
 * null, unset ints are 0 and unset booleans are false, so for primitives an absent value and an
 * explicit zero or false look the same.
 */
package com.lzx.base.module.assistant.bean;

import java.util.List;

/**
 * Fields use snake_case and the accessors repeat that spelling, as in getOpening_statement; any
 * mapper that binds by field or accessor name depends on these exact names, so a rename is not
 * only cosmetic.
 */
public class AiParametersBean {

    /**
     * Null until set; there is no default text.
     */
    private String opening_statement;
    /**
     * Each toggle object is null when unset, which differs from an instance whose enabled flag is
     * false, so callers must null-check before calling isEnabled.
     */
    private SuggestedQuestionsAfterAnswerBean suggested_questions_after_answer;
    private SpeechToTextBean speech_to_text;
    private TextToSpeechBean text_to_speech;
    private RetrieverResourceBean retriever_resource;
    private AnnotationReplyBean annotation_reply;
    private MoreLikeThisBean more_like_this;
    private SensitiveWordAvoidanceBean sensitive_word_avoidance;
    private FileUploadBean file_upload;
    /**
     * Carries the same limit names as FileUploadConfigBean except batch_count_limit, but it is a
     * separate object and nothing here keeps the two in step.
     */
    private SystemParametersBean system_parameters;
    /**
     * Null when unset rather than an empty list.
     */
    private List<String> suggested_questions;
    /**
     * Each element wraps a paragraph slot and a number slot, and either may be null.
     */
    private List<UserInputFormBean> user_input_form;

    public String getOpening_statement() {
        return opening_statement;
    }

    public void setOpening_statement(String opening_statement) {
        this.opening_statement = opening_statement;
    }

    public SuggestedQuestionsAfterAnswerBean getSuggested_questions_after_answer() {
        return suggested_questions_after_answer;
    }

    public void setSuggested_questions_after_answer(SuggestedQuestionsAfterAnswerBean suggested_questions_after_answer) {
        this.suggested_questions_after_answer = suggested_questions_after_answer;
    }

    public SpeechToTextBean getSpeech_to_text() {
        return speech_to_text;
    }

    public void setSpeech_to_text(SpeechToTextBean speech_to_text) {
        this.speech_to_text = speech_to_text;
    }

    public TextToSpeechBean getText_to_speech() {
        return text_to_speech;
    }

    public void setText_to_speech(TextToSpeechBean text_to_speech) {
        this.text_to_speech = text_to_speech;
    }

    public RetrieverResourceBean getRetriever_resource() {
        return retriever_resource;
    }

    public void setRetriever_resource(RetrieverResourceBean retriever_resource) {
        this.retriever_resource = retriever_resource;
    }

    public AnnotationReplyBean getAnnotation_reply() {
        return annotation_reply;
    }

    public void setAnnotation_reply(AnnotationReplyBean annotation_reply) {
        this.annotation_reply = annotation_reply;
    }

    public MoreLikeThisBean getMore_like_this() {
        return more_like_this;
    }

    public void setMore_like_this(MoreLikeThisBean more_like_this) {
        this.more_like_this = more_like_this;
    }

    public SensitiveWordAvoidanceBean getSensitive_word_avoidance() {
        return sensitive_word_avoidance;
    }

    public void setSensitive_word_avoidance(SensitiveWordAvoidanceBean sensitive_word_avoidance) {
        this.sensitive_word_avoidance = sensitive_word_avoidance;
    }

    public FileUploadBean getFile_upload() {
        return file_upload;
    }

    public void setFile_upload(FileUploadBean file_upload) {
        this.file_upload = file_upload;
    }

    public SystemParametersBean getSystem_parameters() {
        return system_parameters;
    }

    public void setSystem_parameters(SystemParametersBean system_parameters) {
        this.system_parameters = system_parameters;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean.
     */
    public List<String> getSuggested_questions() {
        return suggested_questions;
    }

    public void setSuggested_questions(List<String> suggested_questions) {
        this.suggested_questions = suggested_questions;
    }

    /**
     * Returns the live list, as getSuggested_questions does.
     */
    public List<UserInputFormBean> getUser_input_form() {
        return user_input_form;
    }

    public void setUser_input_form(List<UserInputFormBean> user_input_form) {
        this.user_input_form = user_input_form;
    }

    /**
     * One boolean flag that a new instance reports as false until setEnabled(true) is called.
     */
    public static class SuggestedQuestionsAfterAnswerBean {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Same single-flag shape as SuggestedQuestionsAfterAnswerBean; because the types are distinct,
     * the compiler rejects passing one toggle where another is expected.
     */
    public static class SpeechToTextBean {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * language and voice are free strings with no check, and either can be null while enabled is
     * true.
     */
    public static class TextToSpeechBean {
        private String language;
        private boolean enabled;
        private String voice;

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }
    }

    /**
     * Single-flag toggle; defaults to false.
     */
    public static class RetrieverResourceBean {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Single-flag toggle; defaults to false.
     */
    public static class AnnotationReplyBean {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Single-flag toggle; defaults to false.
     */
    public static class MoreLikeThisBean {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Single-flag toggle; defaults to false.
     */
    public static class SensitiveWordAvoidanceBean {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Groups upload rules. The top-level enabled and number_limits are independent of
     * image.enabled and image.number_limits, and nothing here reconciles them.
     */
    public static class FileUploadBean {
        private ImageBean image;
        private boolean enabled;
        /**
         * 0 when unset, which cannot be told apart from an explicit limit of 0.
         */
        private int number_limits;
        /**
         * Unlike its snake_case siblings, this field is camelCase, so a name-based mapper would
         * look for fileUploadConfig rather than a snake_case key.
         */
        private FileUploadConfigBean fileUploadConfig;
        /**
         * The three string lists are null when unset, and their getters hand back the stored list
         * objects.
         */
        private List<String> allowed_file_types;
        private List<String> allowed_file_extensions;
        private List<String> allowed_file_upload_methods;

        public ImageBean getImage() {
            return image;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public int getNumber_limits() {
            return number_limits;
        }

        public void setNumber_limits(int number_limits) {
            this.number_limits = number_limits;
        }

        public FileUploadConfigBean getFileUploadConfig() {
            return fileUploadConfig;
        }

        public void setFileUploadConfig(FileUploadConfigBean fileUploadConfig) {
            this.fileUploadConfig = fileUploadConfig;
        }

        public List<String> getAllowed_file_types() {
            return allowed_file_types;
        }

        public void setAllowed_file_types(List<String> allowed_file_types) {
            this.allowed_file_types = allowed_file_types;
        }

        public List<String> getAllowed_file_extensions() {
            return allowed_file_extensions;
        }

        public void setAllowed_file_extensions(List<String> allowed_file_extensions) {
            this.allowed_file_extensions = allowed_file_extensions;
        }

        public List<String> getAllowed_file_upload_methods() {
            return allowed_file_upload_methods;
        }

        public void setAllowed_file_upload_methods(List<String> allowed_file_upload_methods) {
            this.allowed_file_upload_methods = allowed_file_upload_methods;
        }

        /**
         * Image-specific upload settings, held separately from the parent's enabled flag and
         * count.
         */
        public static class ImageBean {
            private boolean enabled;
            private int number_limits;
            /**
             * Null when unset; the strings are stored without any check.
             */
            private List<String> transfer_methods;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public int getNumber_limits() {
                return number_limits;
            }

            public void setNumber_limits(int number_limits) {
                this.number_limits = number_limits;
            }

            public List<String> getTransfer_methods() {
                return transfer_methods;
            }

            public void setTransfer_methods(List<String> transfer_methods) {
                this.transfer_methods = transfer_methods;
            }
        }

        /**
         * Plain int limits with no units stated here. Each reads 0 when unset, and values above
         * 2147483647 cannot be held.
         */
        public static class FileUploadConfigBean {
            private int file_size_limit;
            private int batch_count_limit;
            private int image_file_size_limit;
            private int video_file_size_limit;
            private int audio_file_size_limit;
            private int workflow_file_upload_limit;

            public int getFile_size_limit() {
                return file_size_limit;
            }

            public void setFile_size_limit(int file_size_limit) {
                this.file_size_limit = file_size_limit;
            }

            public int getBatch_count_limit() {
                return batch_count_limit;
            }

            public void setBatch_count_limit(int batch_count_limit) {
                this.batch_count_limit = batch_count_limit;
            }

            public int getImage_file_size_limit() {
                return image_file_size_limit;
            }

            public void setImage_file_size_limit(int image_file_size_limit) {
                this.image_file_size_limit = image_file_size_limit;
            }

            public int getVideo_file_size_limit() {
                return video_file_size_limit;
            }

            public void setVideo_file_size_limit(int video_file_size_limit) {
                this.video_file_size_limit = video_file_size_limit;
            }

            public int getAudio_file_size_limit() {
                return audio_file_size_limit;
            }

            public void setAudio_file_size_limit(int audio_file_size_limit) {
                this.audio_file_size_limit = audio_file_size_limit;
            }

            public int getWorkflow_file_upload_limit() {
                return workflow_file_upload_limit;
            }

            public void setWorkflow_file_upload_limit(int workflow_file_upload_limit) {
                this.workflow_file_upload_limit = workflow_file_upload_limit;
            }
        }
    }

    /**
     * Declares five of the limits from FileUploadConfigBean in a different order and has no shared
     * supertype with it, so copying between the two must be done field by field.
     */
    public static class SystemParametersBean {
        private int image_file_size_limit;
        private int video_file_size_limit;
        private int audio_file_size_limit;
        private int file_size_limit;
        private int workflow_file_upload_limit;

        public int getImage_file_size_limit() {
            return image_file_size_limit;
        }

        public void setImage_file_size_limit(int image_file_size_limit) {
            this.image_file_size_limit = image_file_size_limit;
        }

        public int getVideo_file_size_limit() {
            return video_file_size_limit;
        }

        public void setVideo_file_size_limit(int video_file_size_limit) {
            this.video_file_size_limit = video_file_size_limit;
        }

        public int getAudio_file_size_limit() {
            return audio_file_size_limit;
        }

        public void setAudio_file_size_limit(int audio_file_size_limit) {
            this.audio_file_size_limit = audio_file_size_limit;
        }

        public int getFile_size_limit() {
            return file_size_limit;
        }

        public void setFile_size_limit(int file_size_limit) {
            this.file_size_limit = file_size_limit;
        }

        public int getWorkflow_file_upload_limit() {
            return workflow_file_upload_limit;
        }

        public void setWorkflow_file_upload_limit(int workflow_file_upload_limit) {
            this.workflow_file_upload_limit = workflow_file_upload_limit;
        }
    }

    /**
     * Holds two optional slots, paragraph and number. Nothing enforces that exactly one is set, so
     * both may be null or both present.
     */
    public static class UserInputFormBean {
        private ParagraphBean paragraph;
        private NumberBean number;

        public ParagraphBean getParagraph() {
            return paragraph;
        }

        public void setParagraph(ParagraphBean paragraph) {
            this.paragraph = paragraph;
        }

        public NumberBean getNumber() {
            return number;
        }

        public void setNumber(NumberBean number) {
            this.number = number;
        }

        /**
         * Describes one form field: label, variable, required flag, max_length, type string and
         * options. max_length is 0 when unset.
         */
        public static class ParagraphBean {
            private String label;
            private String variable;
            private boolean required;
            private int max_length;
            private String type;
            /**
             * The wildcard lets the setter accept a list of any element type, so elements come
             * back as Object and readers must check or cast them.
             */
            private List<?> options;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getMax_length() {
                return max_length;
            }

            public void setMax_length(int max_length) {
                this.max_length = max_length;
            }

            public boolean isRequired() {
                return required;
            }

            public void setRequired(boolean required) {
                this.required = required;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVariable() {
                return variable;
            }

            public void setVariable(String variable) {
                this.variable = variable;
            }

            /**
             * Returns the stored list; through List<?> the compiler allows adding only null.
             */
            public List<?> getOptions() {
                return options;
            }

            public void setOptions(List<?> options) {
                this.options = options;
            }
        }

        /**
         * Field-for-field identical to ParagraphBean but an unrelated type, so a change to one
         * class does not carry over to the other.
         */
        public static class NumberBean {
            private String label;
            private String variable;
            private boolean required;
            /**
             * 0 when unset, as in ParagraphBean.
             */
            private int max_length;
            private String type;
            /**
             * Element type is unknown here, so, as in ParagraphBean, readers must check or cast
             * each option.
             */
            private List<?> options;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getMax_length() {
                return max_length;
            }

            public void setMax_length(int max_length) {
                this.max_length = max_length;
            }

            public boolean isRequired() {
                return required;
            }

            public void setRequired(boolean required) {
                this.required = required;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVariable() {
                return variable;
            }

            public void setVariable(String variable) {
                this.variable = variable;
            }

            /**
             * Returns the live list; only null can be added through the wildcard type.
             */
            public List<?> getOptions() {
                return options;
            }

            public void setOptions(List<?> options) {
                this.options = options;
            }
        }
    }
}
