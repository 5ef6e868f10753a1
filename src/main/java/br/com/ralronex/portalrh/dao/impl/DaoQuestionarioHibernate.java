/*
 * Reads questionnaire data through Hibernate: answers matched by an optional filter, questionnaire
 * types, questionnaires whose evaluation window covers today, answer options, the questions of
 * given questionnaires, and single answers. Most methods build a DetachedCriteria and pass it to
 * the base-class helpers findByCriteriaAny or findByCriteriaUnique.
 * carregarPerguntasPorQuestionario instead builds HQL and runs it through EloSqlUtils. No state is
 * kept between calls; each method builds its own query from its arguments and the current time.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaPK;
import br.com.ralronex.folha.domain.questionario.QuestionarioTipoQuestionarioEntity;
import br.com.ralronex.portalrh.filter.QuestionarioRespostaFiltro;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Registered as the "repositoryQuestionario" bean. It is typed for answers keyed by
 * QuestionarioRespostaPK, but it also reads questionnaires, their types, their questions and the
 * answer options.
 */
@Repository("repositoryQuestionario")
public class DaoQuestionarioHibernate extends DaoSequenciaHibernate<QuestionarioRespostaEntity, QuestionarioRespostaPK> implements RepositoryQuestionario {

    private static final long serialVersionUID = 4355479609176465966L;

    /**
     * Binds the inherited generic operations to QuestionarioRespostaEntity, so saves and loads
     * from the base class act on answers.
     */
    public DaoQuestionarioHibernate() {
        super(QuestionarioRespostaEntity.class);
    }

    @Override
    public List<QuestionarioRespostaEntity> carregarRespostas(QuestionarioRespostaFiltro filtro) {
        // A null filter skips the query and falls through to the empty list.
        if (filtro != null) {
            DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioRespostaEntity.class);

            // Each non-null field adds one restriction, and all of them are joined by AND. A
            // filter whose fields are all null or empty therefore loads every answer.
            if(filtro.getEntidade() != null){
                criteria.add(Restrictions.eq("id.funcionario.id.entidade" , filtro.getEntidade()));
            }
            if (filtro.getFuncionario() != null) {
                // Only the matricula is compared here. The entity is matched by the getEntidade
                // filter, so set both to address a single employee. getFuncionario().getId() must
                // not be null.
                criteria.add(Restrictions.eq("id.funcionario.id.matricula", filtro.getFuncionario().getId().getMatricula()));
            }
            if (filtro.getQuestionario() != null) {
                criteria.add(Restrictions.eq("id.pergunta.id.grupoPergunta.id.questionario", filtro.getQuestionario()));
            }
            // Both bounds are inclusive. For example, a filter date of day 10 matches an answer
            // evaluated on day 1 whose next evaluation is on day 15, and also one whose next
            // evaluation is on day 10.
            if (filtro.getDataAvaliacao() != null) {
                criteria.add(Restrictions.and(Restrictions.le("dataAvaliacao", filtro.getDataAvaliacao()),
                        Restrictions.ge("dataProximaAvaliacao", filtro.getDataAvaliacao())));
                // With a date, a second questionnaire restriction is added through the
                // id.grupoPergunta path. It applies on top of the one added above.
                if (filtro.getQuestionario() != null) {
                    criteria.add(Restrictions.eq("id.grupoPergunta.questionario", filtro.getQuestionario()));
                }
            }

            //serve para carregar uma resposta especifica para uma determinada pergunta
            if (filtro.getPergunta() != null) {
                criteria.add(Restrictions.eq("id.pergunta", filtro.getPergunta()));
            }

            //serve para carregar todas as respostas de um grupo de Perguntas
            if(!EloListUtils.safeIsEmpty(filtro.getPerguntas())){
                // This filter and the single-pergunta filter are independent, so setting both
                // applies both.
                criteria.add(Restrictions.in("id.pergunta", filtro.getPerguntas()));
            }

            // Sorts the answers by question number, whichever filters were applied.
            criteria.addOrder(Order.asc("id.pergunta.id.pergunta"));

            return findByCriteriaAny(criteria);
        }

        return new ArrayList<QuestionarioRespostaEntity>();
    }

    @Override
    public List<QuestionarioTipoQuestionarioEntity> carregarTiposQuestionario(Long tipo) {
        DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioTipoQuestionarioEntity.class);

        // When tipo is not bigger than zero by EloNumberUtils, no restriction is added and every
        // type is returned.
        if (EloNumberUtils.isBiggerThanZero(tipo)) {
            criteria.add(Restrictions.eq("tipo", tipo));
        }
        return findByCriteriaAny(criteria);
    }

    @Override
    public List<QuestionarioEntity> carregarQuestionarioVigente(List<Long> tiposLiberadosParaFuncionario) {
        // Both bounds use getFirstHourOfDay of this one instant. The window is therefore judged
        // against that derived value, not against the current time of day.
        Date agora = new Date();
        DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioEntity.class);
        criteria.add(Restrictions.in("tipoQuestionario.tipoQuestionario", tiposLiberadosParaFuncionario));
        // A null dataProximaAvaliacao counts as an open-ended window, so such a questionnaire
        // stays current once dataAvaliacao is reached.
        Criterion or = Restrictions.or(Restrictions.isNull("dataProximaAvaliacao"),
                                       Restrictions.ge("dataProximaAvaliacao", EloDateUtils.getFirstHourOfDay(agora)));
        criteria.add(or);
        criteria.add(Restrictions.le("dataAvaliacao", EloDateUtils.getFirstHourOfDay(agora)));
        return findByCriteriaAny(criteria);
    }

    @Override
    public List<QuestionarioEntity> carregarQuestionariosAvaliacaoDesempenho() {
        DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioEntity.class);
        // Applies no filter and loads every questionnaire, sorted by type in descending order.
        criteria.addOrder(Order.desc("tipoQuestionario"));
        return findByCriteriaAny(criteria);
    }

    @Override
    public List<QuestionarioOpcaoRespostaItemEntity> carregarOpcoesResposta() {
        DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioOpcaoRespostaItemEntity.class);
        // Returns every option, sorted by ascending points.
        criteria.addOrder(Order.asc("pontos"));
        return findByCriteriaAny(criteria);
    }

    @Override
    public List<QuestionarioGrupoPerguntaPerguntaEntity> carregarPerguntasPorQuestionario(List<QuestionarioEntity> questionarios) {
        StringBuilder hql = new StringBuilder();
        // The joins walk from each question through its composite id to its group, then through
        // the group's id to the questionnaire. Questions of any listed questionnaire are returned.
        hql.append("Select QGPP from QuestionarioGrupoPerguntaPergunta QGPP ");
        hql.append(" join QGPP.id questionarioGrupoPerguntaPerguntaPK");
        hql.append(" join questionarioGrupoPerguntaPerguntaPK.grupoPergunta grupoPergunta");
        hql.append(" join grupoPergunta.id grupoPerguntaPK");
        hql.append(" join grupoPerguntaPK.questionario questionario");
        hql.append(" where questionario in (:questionarios)");
        // Questions come grouped by group order and, within a group, by their own order.
        hql.append(" order by grupoPergunta.ordem, QGPP.ordem");
        Query query = EloSqlUtils.createQuery(hql.toString());
        // Binds the whole list to the IN clause.
        query.setParameterList("questionarios", questionarios);
        return (List<QuestionarioGrupoPerguntaPerguntaEntity>) query.list();
    }

    @Override
    public QuestionarioRespostaEntity carregarResposta(RhFuncionarioEntity funcionario, QuestionarioGrupoPerguntaPerguntaEntity pergunta) {
        // Matches on question and employee only. Answers from different evaluators or evaluations
        // for the same pair would all match, but findByCriteriaUnique expects at most one.
        DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioRespostaEntity.class);
        criteria.add(Restrictions.eq("id.pergunta", pergunta));
        criteria.add(Restrictions.eq("id.funcionario", funcionario));
        return findByCriteriaUnique(criteria);
    }

    @Override
    public boolean existeQuestionarioVigente() {
        // Uses the same date window as carregarQuestionarioVigente but without the type
        // restriction.
        Date agora = new Date();
        DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioEntity.class);
        Criterion or = Restrictions.or(Restrictions.isNull("dataProximaAvaliacao"),
                Restrictions.ge("dataProximaAvaliacao", EloDateUtils.getFirstHourOfDay(agora)));
        criteria.add(or);
        criteria.add(Restrictions.le("dataAvaliacao", EloDateUtils.getFirstHourOfDay(agora)));
        return findByCriteriaAny(criteria) != null;
    }

    @Override
    public QuestionarioEntity load(Long primaryKey) {
        // Goes through getEloDaoSupport with QuestionarioEntity. This is needed because the base
        // class is typed to answers, while this key is a questionnaire id.
        return getEloDaoSupport().load(QuestionarioEntity.class, primaryKey);
    }

    @Override
    public QuestionarioRespostaEntity carregarResposta(RhFuncionarioEntity funcionario, RhFuncionarioEntity avaliador, QuestionarioGrupoPerguntaPerguntaEntity pergunta,
                                                       Long idAvaliacao) {
        // Narrows the match by evaluator and evaluation id as well. avaliador and its id must be
        // non-null, and only its matricula is compared.
        DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioRespostaEntity.class);
        criteria.add(Restrictions.eq("id.pergunta", pergunta));
        criteria.add(Restrictions.eq("id.funcionario", funcionario));
        criteria.add(Restrictions.eq("id.avaliador", avaliador.getId().getMatricula()));
        criteria.add(Restrictions.eq("id.avaliacao", idAvaliacao));
        return findByCriteriaUnique(criteria);
    }
}
