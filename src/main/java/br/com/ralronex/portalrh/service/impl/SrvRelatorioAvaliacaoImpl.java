/*
 * Builds print requests for two questionnaire evaluation reports. Both public methods fill the
 * same three value objects (filter, report parameters and screen environment variables) from the
 * registration, entity and questionnaire. They differ only in the last environment variable
 * (evaluator registration or evaluation id) and in the report code. Both then pass the objects to
 * buildImprimeRelatorio, which converts each one through SrvRelatorioUtil and adds the fixed print
 * settings. The class keeps no state beyond its two static values.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.portalrh.relatorio.vo.FiltroRelAvaliacaoVo;
import br.com.ralronex.portalrh.relatorio.vo.ParametrosRelAvaliacaoVo;
import br.com.ralronex.portalrh.relatorio.vo.RelAvaliacaoVo;
import br.com.ralronex.portalrh.relatorio.vo.VarAmbienteTelaRelAvaliacaoVo;
import br.com.ralronex.portalrh.service.SrvRelatorioAvaliacao;
import br.com.ralronex.portalrh.util.ExercicioUtil;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.unico.enumerator.RelatorioUnicoEnum;
import br.com.ralronex.util.sql.Modulo;

@EloService("srvRelatorioAvaliacao")
public class SrvRelatorioAvaliacaoImpl implements SrvRelatorioAvaliacao {

  /**
   * Sent as the show-answers environment variable by both report builders, so every report from
   * this class includes the answers.
   */
  private static String EXIBE_RESPOSTAS = "S";

  /**
   * Passed to withTipoRelatorio for both reports.
   */
  private static final int RELATORIO_SISTEMA = 0;

  @Override
  public ImprimeRelatorioDto buildRelatorioAvaliacao(String matricula,
                                                     EntidadeAiseEntity entidade,
                                                     QuestionarioEntity questionario,
                                                     Long matriculaAvaliador) {

    // Entity id and questionnaire code go into both the filter and the environment variables as
    // strings, so the report receives them twice. The entity, its id and its federation unit must
    // be non-null, and so must the questionnaire, because each is dereferenced here or below.
    FiltroRelAvaliacaoVo filtro = new FiltroRelAvaliacaoVo();
    filtro.setMatricula(matricula);
    filtro.setEntidade(entidade.getId().toString());
    filtro.setQuestionario(questionario.getQuestionario().toString());

    ParametrosRelAvaliacaoVo paramRel = new ParametrosRelAvaliacaoVo();
    paramRel.setPNomeEntidade(entidade.getNome());
    // The exercise comes from the current year through ExercicioUtil, not from the questionnaire.
    paramRel.setPExercicio(ExercicioUtil.getExercicioAtual());
    paramRel.setPDescUF(entidade.getUnidadeFederacao().toUpperCase());
    
    VarAmbienteTelaRelAvaliacaoVo varAmbiente = new VarAmbienteTelaRelAvaliacaoVo();
    varAmbiente.setVarExibeRespostas(EXIBE_RESPOSTAS);
    varAmbiente.setVarEntidade(entidade.getId().toString());
    varAmbiente.setVarMatricula(matricula);
    varAmbiente.setVarQuestionario(questionario.getQuestionario().toString());
    // The evaluator registration is passed as a Long, unconverted, unlike the string-typed
    // registration above.
    varAmbiente.setVarAvaliador(matriculaAvaliador);

    RelAvaliacaoVo relAvaliacaoVo = new RelAvaliacaoVo();
    relAvaliacaoVo.setFiltro(filtro);
    relAvaliacaoVo.setListParam(paramRel);
    relAvaliacaoVo.setListVarAmb(varAmbiente);

    // The report code alone selects the general evaluation layout; everything else in the request
    // is shared with the internship variant.
    return buildImprimeRelatorio(relAvaliacaoVo, RelatorioUnicoEnum.QUESTIONARIO_AVALIACAO.getCodigo());
  }

  /**
   * Same assembly as buildRelatorioAvaliacao, except that the last environment variable is the
   * evaluation id instead of an evaluator registration. Because of that id, the avaliacao argument
   * must be non-null.
   */
  @Override
public ImprimeRelatorioDto buildRelatorioAvaliacaoEstagio(String matricula,
                                                   EntidadeAiseEntity entidade,
                                                   QuestionarioEntity questionario,
                                                   RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {

    FiltroRelAvaliacaoVo filtro = new FiltroRelAvaliacaoVo();
    filtro.setMatricula(matricula);
    filtro.setEntidade(entidade.getId().toString());
    filtro.setQuestionario(questionario.getQuestionario().toString());

    ParametrosRelAvaliacaoVo paramRel = new ParametrosRelAvaliacaoVo();
    paramRel.setPNomeEntidade(entidade.getNome());
    paramRel.setPExercicio(ExercicioUtil.getExercicioAtual());
    paramRel.setPDescUF(entidade.getUnidadeFederacao().toUpperCase());
    
    VarAmbienteTelaRelAvaliacaoVo varAmbiente = new VarAmbienteTelaRelAvaliacaoVo();
    varAmbiente.setVarExibeRespostas(EXIBE_RESPOSTAS);
    varAmbiente.setVarEntidade(entidade.getId().toString());
    varAmbiente.setVarMatricula(matricula);
    varAmbiente.setVarQuestionario(questionario.getQuestionario().toString());
    varAmbiente.setVarAvaliacao(avaliacao.getId());

    RelAvaliacaoVo relAvaliacaoVo = new RelAvaliacaoVo();
    relAvaliacaoVo.setFiltro(filtro);
    relAvaliacaoVo.setListParam(paramRel);
    relAvaliacaoVo.setListVarAmb(varAmbiente);

    // The internship report code is the only other difference from the general evaluation request.
    return buildImprimeRelatorio(relAvaliacaoVo, RelatorioUnicoEnum.QUESTIONARIO_AVALIACAO_ESTAGIO.getCodigo());
  }

  /**
   * Converts the filter, parameters and environment variables through SrvRelatorioUtil. The filter
   * is built with the prefix "qr", and the print settings are fixed: class name, destination "E",
   * human resources module, system report type and toTable false. Only the report code varies
   * between callers.
   */
  private ImprimeRelatorioDto buildImprimeRelatorio(RelAvaliacaoVo relAvaliacaoVo, Integer relatorio) {
    ImprimeRelatorioDto rel = new ImprimeRelatorioDto()
        .withClassName("TImprimeRelatorio")
        .withDestino("E")
        .withFiltro(SrvRelatorioUtil.montarFiltroRelatorioUnico(relAvaliacaoVo.getFiltro(), "qr"))
        .withListParametros(SrvRelatorioUtil.montarParamRelatorioUnico(relAvaliacaoVo.getListParam()))
        .withModulo(Modulo.RECURSOSHUMANOS.getCodigo())
        .withRelatorio(relatorio)
        .withTipoRelatorio(RELATORIO_SISTEMA)
        .withToTable(false)
        .withListVariaveisAmbienteTela(SrvRelatorioUtil.montarVarAmbRelatorioUnico(relAvaliacaoVo.getListVarAmb()));

    return rel;
  }

}
