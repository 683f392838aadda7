// Injected by QPassQuestionnaireFragment into each QPass page once it has loaded. The CSS slot below is filled with
// qpass_override_styles (one line, no single quotes). The forms of the page hand their data to the app's
// "Android" bridge: a form marked data-step="demographics" to onSubmitDemographics, data-step="clear" to
// onClearQuestionnaire, any other form to onSubmitQuestionnaire. The script ends in a value: a null result
// counts as a failed page load.
(function () {
    var style = document.createElement('style');
    style.textContent = '${CSS}';
    (document.head || document.documentElement).appendChild(style);

    function formData(form) {
        return new URLSearchParams(new FormData(form)).toString();
    }

    var forms = document.getElementsByTagName('form');
    for (var i = 0; i < forms.length; i++) {
        if (forms[i].getAttribute('data-android') === 'hooked') {
            continue;
        }
        forms[i].setAttribute('data-android', 'hooked');
        forms[i].addEventListener('submit', function (event) {
            var form = event.target;
            var step = form.getAttribute('data-step');
            event.preventDefault();
            if (step === 'demographics') {
                Android.onSubmitDemographics(formData(form));
            } else if (step === 'clear') {
                Android.onClearQuestionnaire(formData(form));
            } else {
                Android.onSubmitQuestionnaire(formData(form));
            }
        });
    }
    return 'ok';
})();
