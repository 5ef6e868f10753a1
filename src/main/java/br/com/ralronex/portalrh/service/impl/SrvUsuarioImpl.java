package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;
import br.com.ralronex.portalrh.service.SrvParametroPortalRh;
import br.com.ralronex.portalrh.service.SrvUsuario;
import br.com.ralronex.portalrh.util.CompetenciaUtil;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.exceptions.HashException;
import br.com.ralronex.util.string.EloHashUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

@EloService("srvUsuario")
public class SrvUsuarioImpl extends EloLogger implements SrvUsuario {

	@Resource
	private RepositoryRhFuncionarioWeb repositoryRhFuncionarioWeb;

	@Resource
	private SrvParametroPortalRh srvParametroPortalRh;

	private static Long ZERAR_NUM_TENTATIVAS = 0L;

	@Override
	public void resetarSenha(RhFuncionarioWebEntity funcionarioWeb) throws ParametroException, HashException {

		RhParametroPortalRhEntity param = srvParametroPortalRh
				.carregarParametroPortalRh(getEntidade(funcionarioWeb), ParametroPortalRHEnum.FORMA_PRIMEIRO_ACESSO.name());

		String senha = getSenhaFuncionarioPrimeiroAcesso(param, funcionarioWeb);
		
		funcionarioWeb.setSenha(EloHashUtils.hashMD5(senha.toUpperCase()).toUpperCase());
		funcionarioWeb.setNumeroTentativa(ZERAR_NUM_TENTATIVAS);
		funcionarioWeb.setDataSenha(new Date());
		funcionarioWeb.setSenhaResetada(SimNaoEnum.getSimShortText());
		this.repositoryRhFuncionarioWeb.saveOrUpdate(funcionarioWeb);
		
	}
	
	private Long getEntidade(RhFuncionarioWebEntity funcionarioWeb) {
		return funcionarioWeb.isFuncionario() ? funcionarioWeb.getRhFuncionario().getId().getEntidade().getId() 
				: funcionarioWeb.getRhEstagiario().getId().getEntidade().getId();
	}

	private String getSenhaFuncionarioPrimeiroAcesso(RhParametroPortalRhEntity parametroPortalRhEntity,
			RhFuncionarioWebEntity funcionarioWeb) {

		final boolean formaPrimeiroAcessoRG = parametroPortalRhEntity.getValor().equals("RG");
		String senha = null;

		if (formaPrimeiroAcessoRG) {
			senha = EloStringUtils
					.retiraChars(funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getRg(), ".-,");

		} else {
			SimpleDateFormat formataData = new SimpleDateFormat("ddMMyyyy");
			senha = formataData.format(funcionarioWeb.getContrato().getRhPessoa().getDataNascimento());
		}
		return senha;
	}

	@Override
	public boolean isPermiteFuncionarioDemitidoLogar(RhParametroPortalRhEntity rhParametroPortalRhEntity,
			RhFuncionarioWebEntity rhFuncionarioWeb) throws BaseException {

		if (!rhFuncionarioWeb.isTecnico() && isFuncionarioDemitido(rhFuncionarioWeb)
				&& Objects.nonNull(rhParametroPortalRhEntity)
				&& !SimNaoEnum.equalSim(rhParametroPortalRhEntity.getValor())
				&& !isDemissaoDentroDaCompetencia(rhFuncionarioWeb)) {
			return false;
		}

		return true;
	}

	public boolean isFuncionarioDemitido(RhFuncionarioWebEntity rhFuncionarioWebEntity) throws BaseException {

		if ((rhFuncionarioWebEntity.isEstagiario() && !rhFuncionarioWebEntity.getRhEstagiario().isPeriodoEstagiarioVigente()
				|| (rhFuncionarioWebEntity.isFuncionario() && rhFuncionarioWebEntity.getRhFuncionario().isFuncionarioDemitido()))) {
			retirarPrivilegioAdministrador(rhFuncionarioWebEntity);
			return true;
		}
		return false;

	}

	@Override
	public void retirarPrivilegioAdministrador(RhFuncionarioWebEntity rhFuncionarioWebEntity) {
		
		if (rhFuncionarioWebEntity.isAdmin()) {
			rhFuncionarioWebEntity.retirarSeletorAdmin();
			this.repositoryRhFuncionarioWeb.saveOrUpdate(rhFuncionarioWebEntity);
		}
	}

	private boolean isDemissaoDentroDaCompetencia(RhFuncionarioWebEntity rhFuncionarioWeb) {
		if (rhFuncionarioWeb.isFuncionario()) {
			return CompetenciaUtil.isCompetenciaAtual(rhFuncionarioWeb.getRhFuncionario().getDataSituacao());
		}
		return CompetenciaUtil.isCompetenciaAtual(rhFuncionarioWeb.getRhEstagiario().getUltimaDataSituacao());

	}

	@Override
	public List<RhFuncionarioWebEntity> getFuncionariosSemAdministrador(Long entidade) {
		return this.repositoryRhFuncionarioWeb.findAllSemAdministrador(entidade);
	}
	
}
