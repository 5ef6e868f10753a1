/*
 * Builds the print request for the economic-activity declaration report from an employee and a
 * filled declaration. buildDeclaracaoAtividade copies the entity's state and name, the current
 * exercise and four activity slots into a parameter object. In each slot, dates become text,
 * amounts become two-decimal strings and period codes become descriptions. The employee's entity
 * id and registration go into a separate environment-variables object. SrvRelatorioUtil turns both
 * objects into the request's lists, and the report number is read from the portal parameters of
 * the employee's entity.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.PeriodoRemuneracaoEnum;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoAtividadeEconomicaVO;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.portalrh.relatorio.vo.ParametroDeclaracaoAtividadeVO;
import br.com.ralronex.portalrh.relatorio.vo.VariaveisAmbienteDeclaracaoVO;
import br.com.ralronex.portalrh.service.SrvRelDeclaracaoAtividade;
import br.com.ralronex.portalrh.util.ExercicioUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Objects;

@EloService("srvRelDeclaracaoAtividade")
public class SrvRelDeclaracaoAtividadeImpl implements SrvRelDeclaracaoAtividade {

	private static final long serialVersionUID = 6634782771497384943L;
	/**
	 * Sent as the request's class name; the same value is used by the impediment declaration
	 * service.
	 */
	private static final String CLASS_NAME_REPORT = "TImprimeRelatorio";
	/**
	 * Passed to withTipoRelatorio for every request built here.
	 */
	private static final int RELATORIO_USUARIO = 1;

	@Override
	public ImprimeRelatorioDto buildDeclaracaoAtividade(RhFuncionarioWebEntity funcionario, 
			DeclaracaoAtividadeEconomicaVO declaracao) {
		
		// The four slots are filled the same way, so a change to one slot's conversion should be
		// repeated for the other three.
		ParametroDeclaracaoAtividadeVO parametro = new ParametroDeclaracaoAtividadeVO();
		parametro.setPDescUF(funcionario.getRhFuncionario().getId().getEntidade().getUnidadeFederacao());
        parametro.setPExercicio(ExercicioUtil.getExercicioAtual());
        parametro.setPNomeEntidade(funcionario.getRhFuncionario().getId().getEntidade().getNome());
        parametro.setPAtividade1(declaracao.getAtividade1());
        parametro.setPFontePagadora1(declaracao.getFontePagadora1());
        parametro.setPPeriodoInicio1(EloDateUtils.toDateString(declaracao.getPeriodoInicio1()));
        parametro.setPPeriodoFim1(EloDateUtils.toDateString(declaracao.getPeriodoFim1()));
        // The 2 sets the number of decimal places in the formatted amount.
        parametro.setPRemuneracao1(EloStringUtils.formatValor(declaracao.getRemuneracao1(), 2));
        // A null or empty period code yields an empty description instead of an enum lookup.
        parametro.setPPeriodoRemuneracao1(getDescricaoPeriodo(declaracao.getPeriodoRemuneracao1()));
        parametro.setPAtividade2(declaracao.getAtividade2());
        parametro.setPFontePagadora2(declaracao.getFontePagadora2());
        parametro.setPPeriodoInicio2(EloDateUtils.toDateString(declaracao.getPeriodoInicio2()));
        parametro.setPPeriodoFim2(EloDateUtils.toDateString(declaracao.getPeriodoFim2()));
        parametro.setPRemuneracao2(EloStringUtils.formatValor(declaracao.getRemuneracao2(), 2));
        parametro.setPPeriodoRemuneracao2(getDescricaoPeriodo(declaracao.getPeriodoRemuneracao2()));
        parametro.setPAtividade3(declaracao.getAtividade3());
        parametro.setPFontePagadora3(declaracao.getFontePagadora3());
        parametro.setPPeriodoInicio3(EloDateUtils.toDateString(declaracao.getPeriodoInicio3()));
        parametro.setPPeriodoFim3(EloDateUtils.toDateString(declaracao.getPeriodoFim3()));
        parametro.setPRemuneracao3(EloStringUtils.formatValor(declaracao.getRemuneracao3(), 2));
        parametro.setPPeriodoRemuneracao3(getDescricaoPeriodo(declaracao.getPeriodoRemuneracao3()));
        parametro.setPAtividade4(declaracao.getAtividade4());
        parametro.setPFontePagadora4(declaracao.getFontePagadora4());
        parametro.setPPeriodoInicio4(EloDateUtils.toDateString(declaracao.getPeriodoInicio4()));
        parametro.setPPeriodoFim4(EloDateUtils.toDateString(declaracao.getPeriodoFim4()));
        parametro.setPRemuneracao4(EloStringUtils.formatValor(declaracao.getRemuneracao4(), 2));
        parametro.setPPeriodoRemuneracao4(getDescricaoPeriodo(declaracao.getPeriodoRemuneracao4()));
        // The flag is inverted on the way out: true gives the "no" short text, false gives the
        // "yes" one; a null flag throws NullPointerException when unboxed in outrosVinculos.
        parametro.setPNaoPossuiOutrosVinculos(outrosVinculos(declaracao.getNaoPossuiOutrosVinculos()));
		
        VariaveisAmbienteDeclaracaoVO variaveisAmbiente = new VariaveisAmbienteDeclaracaoVO();
        // The entity id is read through getRhFuncionario().getEntidade(), while the state and name
        // above come through getId().getEntidade().
        variaveisAmbiente.setEntidade(funcionario.getRhFuncionario().getEntidade().getId().toString());
        variaveisAmbiente.setMatricula(funcionario.getRhFuncionario().getId().getMatricula().toString());
        
        ImprimeRelatorioDto rel = null;
		try {
			// getCodigoDeclaracao runs while the chain is built, so the report number is loaded on
			// every call.
			rel = new ImprimeRelatorioDto()
				.withClassName(CLASS_NAME_REPORT)
				.withDestino("E")
				.withFiltro("")
				.withListParametros(SrvRelatorioUtil.montarParamRelatorioUnico(parametro))
				.withModulo(Modulo.RECURSOSHUMANOS.getCodigo())
				.withRelatorio(getCodigoDeclaracao(funcionario))
				.withTipoRelatorio(RELATORIO_USUARIO)
				.withListVariaveisAmbienteTela(SrvRelatorioUtil.montarVarAmbRelatorioUnico(variaveisAmbiente))
				.withToTable(false);
		} catch (BaseException e) {
			// A BaseException can only come from loading the report code. It is passed on to the
			// caller, since no request can be built without the code.
			throw new IllegalStateException(e);
		}
		return rel;
	}

	/**
	 * Only a non-null, non-empty code reaches PeriodoRemuneracaoEnum.fromCaracter; any other value
	 * gives "".
	 */
	private String getDescricaoPeriodo(String periodo) {
		if(Objects.nonNull(periodo) && !periodo.isEmpty()) {
			return PeriodoRemuneracaoEnum.fromCaracter(periodo).getDescricao();
		}
		return "";
	}
	
	/**
	 * Maps the "does not have other bonds" flag to the short text shown on the report.
	 */
	private String outrosVinculos(Boolean outrosVinculos) {
		if(outrosVinculos) {
			return SimNaoEnum.getNaoShortText();
		}
		return SimNaoEnum.getSimShortText();
	}
	
	/**
	 * The facade is looked up from the Spring context on each call, and the
	 * CODIGO_DECLARACAO_ATIVIDADE value for the employee's entity is parsed as an int; a
	 * non-numeric value throws NumberFormatException, which the caller's catch of BaseException
	 * does not handle.
	 */
	private Integer getCodigoDeclaracao(RhFuncionarioWebEntity funcionario) throws BaseException {
		FacadeRhParametroPortalRh facadeRhParametroPortalRh = SpringContext.getBean(FacadeRhParametroPortalRh.class);
		return Integer.parseInt(facadeRhParametroPortalRh.carregarParametroPortalRH(funcionario.getRhFuncionario().getEntidade(), 
				ParametroPortalRHEnum.CODIGO_DECLARACAO_ATIVIDADE).getValor());
	}
	
}
