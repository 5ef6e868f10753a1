package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;
import br.com.ralronex.folha.enumerator.SituacaoRequerimentoPlantaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.DadosEnvioEmailDatasnapVO;
import br.com.ralronex.portalrh.exception.RequisicaoException;
import br.com.ralronex.portalrh.repository.RepositoryRhEscalaMembro;
import br.com.ralronex.portalrh.repository.RepositoryRhPlantaoReqMembroSubstituicao;
import br.com.ralronex.portalrh.repository.RepositoryRhPlantaoRequerimento;
import br.com.ralronex.portalrh.service.SrvTramiteRequerimentoSubstituicao;
import br.com.ralronex.portalrh.util.DatasnapMethods;

import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("srvTramiteRequerimentoSubstituicao")
public class SrvTramiteRequerimentoSubstituicaoImpl extends EloLogger implements SrvTramiteRequerimentoSubstituicao {

	@Resource
	private RepositoryRhPlantaoReqMembroSubstituicao repository;

	@Resource
	private RepositoryRhPlantaoRequerimento repositoryPlantao;
	
	@Resource
	private RepositoryRhEscalaMembro repositoryEscala;
	
	@Autowired
	private DatasnapMethods datasnapMethods;
	
	@Override
	public void salvarTramiteRequerimentoSubstituicao(RhPlantaoReqMembroSubstituicaoEntity substituicao) throws RequisicaoException {
		
		if(substituicao.getSituacao().equals(SituacaoRequerimentoPlantaoEnum.INDEFERIDO.getCodigo())) {
			indeferirRequerimento(substituicao);
		}else {
			deferirRequerimento(substituicao);
		}
		
		enviarEmailCoordenador(substituicao);
	}

	private void indeferirRequerimento(RhPlantaoReqMembroSubstituicaoEntity substituicao) {
		RhPlantaoRequerimentoEntity requerimento = this.repositoryPlantao
				.findById(substituicao.getRequerimento().getRequerimento());
		
		requerimento.getSubstitutos().forEach(s -> {
			// substitutos ainda sem situação também são indeferidos
			if(Objects.isNull(s.getSituacao())) {
				s.setSituacao(SituacaoRequerimentoPlantaoEnum.INDEFERIDO.getCodigo());
			}
		});
		
		requerimento.setSituacao(SituacaoRequerimentoPlantaoEnum
				.INDEFERIDO_MEMBRO_SUBSTITUTO.getCodigo());
		requerimento.setDataAlteracao(new Date());
		this.repositoryPlantao.saveOrUpdate(requerimento);
	}

	private void enviarEmailCoordenador(RhPlantaoReqMembroSubstituicaoEntity substituicao) throws RequisicaoException {
		DadosEnvioEmailDatasnapVO dadosEmail = this.repositoryEscala
				.getDadosEmailCadastroComprovacao(substituicao.getEntidade(), substituicao.getRequerimento().getMatricula().getId().getMatricula());

		if(Objects.nonNull(dadosEmail)) {
			try {
				dadosEmail.setAssunto("Requerimento");
				dadosEmail.setCorpoemail(this.getCorpoEmail(substituicao));
				
				final JsonObject retorno = this.datasnapMethods.enviarEmail(dadosEmail);
				
				if(!retorno.get("enviado").getAsBoolean()) { 
					this.logger.error("Email de comunicação de novo requerimento não enviado ao coordenador administrativo");	
				}
			}catch (Exception e) { 
				throw new RequisicaoException(e.getMessage());
			} 
		}
		
	}
	
	private String getCorpoEmail( RhPlantaoReqMembroSubstituicaoEntity substituicao) {
		return "Foi realizado um trâmite no requerimento: " 
				+ " "+substituicao.getRequerimento().getRequerimento() + " Pelo membro: " + substituicao.getNome();
	}

	private void deferirRequerimento(RhPlantaoReqMembroSubstituicaoEntity substituicao) {
		substituicao.setSituacao(SituacaoRequerimentoPlantaoEnum.DEFERIDO.getCodigo());
		this.repository.saveOrUpdate(substituicao);
		
		RhPlantaoRequerimentoEntity requerimento = this.repositoryPlantao
				.findById(substituicao.getRequerimento().getRequerimento());
		
		if(requerimento.getSubstitutos().stream()
				.allMatch(r -> Optional.ofNullable(r.getSituacao()).orElse(-1L)
						.equals(SituacaoRequerimentoPlantaoEnum.DEFERIDO.getCodigo()))) {
			
			requerimento.setSituacao(SituacaoRequerimentoPlantaoEnum.DEFERIDO_MEMBRO_SUBSTITUTO.getCodigo());
			this.repositoryPlantao.saveOrUpdate(requerimento);
		}
	}

}
