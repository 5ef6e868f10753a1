/*
 * Builds the print request for the declaration of non-existence of impediment. It follows the same
 * steps as the activity declaration, but its report parameters are only the entity's state and
 * name and the current exercise. The employee's entity id and registration go in as environment
 * variables. The report number comes from the CODIGO_DECLARACAO_INEXISTENCIA_IMPEDIMENTO portal
 * parameter of the employee's entity.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.portalrh.relatorio.vo.ParametroDeclaracaoInexistenciaImpedimentoVO;
import br.com.ralronex.portalrh.relatorio.vo.VariaveisAmbienteDeclaracaoVO;
import br.com.ralronex.portalrh.service.SrvRelDeclaracaoInexistenciaImpedimento;
import br.com.ralronex.portalrh.util.ExercicioUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.util.sql.Modulo;

@EloService("srvRelDeclaracaoInexistenciaImpedimento")
public class SrvRelDeclaracaoInexistenciaImpedimentoImpl implements SrvRelDeclaracaoInexistenciaImpedimento {

	private static final long serialVersionUID = 5776467575701449550L;
	/**
	 * Same class name as the activity declaration service sends.
	 */
	private static final String CLASS_NAME_REPORT = "TImprimeRelatorio";
	/**
	 * Passed to withTipoRelatorio for every request built here.
	 */
	private static final int RELATORIO_USUARIO = 1;
	
	@Override
	public ImprimeRelatorioDto buildDeclaracaoInexistenciaImpedimento(RhFuncionarioWebEntity funcionario) {
		// State and name come through the employee id's entity, not through
		// getRhFuncionario().getEntidade() as used below.
		ParametroDeclaracaoInexistenciaImpedimentoVO parametroInexistenciaImpedimento = new ParametroDeclaracaoInexistenciaImpedimentoVO();
		parametroInexistenciaImpedimento.setPDescUF(funcionario.getRhFuncionario().getId().getEntidade().getUnidadeFederacao());
		parametroInexistenciaImpedimento.setPExercicio(ExercicioUtil.getExercicioAtual());
		parametroInexistenciaImpedimento.setPNomeEntidade(funcionario.getRhFuncionario().getId().getEntidade().getNome());
		
		VariaveisAmbienteDeclaracaoVO variaveisAmbiente = new VariaveisAmbienteDeclaracaoVO();
        // The entity id and registration are turned into strings before being passed on as
        // environment variables.
        variaveisAmbiente.setEntidade(funcionario.getRhFuncionario().getEntidade().getId().toString());
        variaveisAmbiente.setMatricula(funcionario.getRhFuncionario().getId().getMatricula().toString());
        
        ImprimeRelatorioDto rel = null;
		try {
			// The report number is loaded while the chain is built, so a failed lookup stops the
			// request before it is returned.
			rel = new ImprimeRelatorioDto()
				.withClassName(CLASS_NAME_REPORT)
				.withDestino("E")
				.withFiltro("")
				.withListParametros(SrvRelatorioUtil.montarParamRelatorioUnico(parametroInexistenciaImpedimento))
				.withModulo(Modulo.RECURSOSHUMANOS.getCodigo())
				.withRelatorio(getCodigoDeclaracao(funcionario))
				.withTipoRelatorio(RELATORIO_USUARIO)
				.withListVariaveisAmbienteTela(SrvRelatorioUtil.montarVarAmbRelatorioUnico(variaveisAmbiente))
				.withToTable(false);
		} catch (BaseException e) {
			// A BaseException from loading the report code is printed and rethrown as an
			// unchecked exception.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return rel;
	}
	
	/**
	 * Parses the portal parameter value as an int, so a non-numeric value throws
	 * NumberFormatException instead of a BaseException.
	 */
	private Integer getCodigoDeclaracao(RhFuncionarioWebEntity funcionario) throws BaseException {
		FacadeRhParametroPortalRh facadeRhParametroPortalRh = SpringContext.getBean(FacadeRhParametroPortalRh.class);
		return Integer.parseInt(facadeRhParametroPortalRh.carregarParametroPortalRH(funcionario.getRhFuncionario().getEntidade(), 
				ParametroPortalRHEnum.CODIGO_DECLARACAO_INEXISTENCIA_IMPEDIMENTO).getValor());
	}

}
