/*
 * Serves the public pages on intern selection notices: filtered lists of notices, the comarcas
 * offered as a filter, the details of one selection process, and saving a pre-registration. Each
 * call fills a subclass-supplied command and runs it through the inherited container. Every call
 * except the save then reads its result from that same command.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.folha.domain.RhPreCadastroEntity;
import br.com.ralronex.folha.domain.RhProcessoSeletivoEditalEstagEntity;
import br.com.ralronex.portalrh.command.CommandCarregarComarcas;
import br.com.ralronex.portalrh.command.CommandCarregarDetalhesEdital;
import br.com.ralronex.portalrh.command.CommandCarregarEditaisEstagiariosFiltrados;
import br.com.ralronex.portalrh.command.CommandSalvarPreCadastro;
import br.com.ralronex.portalrh.domain.vo.EditalEstagiarioVO;

import java.util.List;

/**
 * Editais dos processos seletivos de estagiários, abertos ao público na página de login.
 */
public abstract class FacadeRhEditaisEstagiarios extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandCarregarEditaisEstagiariosFiltrados getCommandCarregarEditaisEstagiariosFiltrados();

	protected abstract CommandCarregarComarcas getCommandCarregarComarcas();

	protected abstract CommandCarregarDetalhesEdital getCommandCarregarDetalhesEdital();

	protected abstract CommandSalvarPreCadastro getCommandSalvarPreCadastro();

	/**
	 * All three filters are passed through as given. This method does not check them, so blank or
	 * null values reach the command unchanged.
	 */
	public List<EditalEstagiarioVO> carregarEditaisFiltrados(String situacao, Long codigoComarca, String nivel) throws BaseException {
		CommandCarregarEditaisEstagiariosFiltrados command = getCommandCarregarEditaisEstagiariosFiltrados();
		command.setSituacao(situacao);
		command.setCodigoComarca(codigoComarca);
		command.setNivel(nivel);
		getCommandContainer().executeCommand(command);
		return command.getListaEditaisEstagiario();
	}

	/**
	 * There is no input to set, so the command is run exactly as the getter returns it.
	 */
	public List<RhComarca> carregarComarcas() throws BaseException {
		CommandCarregarComarcas command = getCommandCarregarComarcas();
		getCommandContainer().executeCommand(command);
		return command.getComarcas();
	}

	/**
	 * The details come back as a list of notice entities for the single selection process code
	 * given.
	 */
	public List<RhProcessoSeletivoEditalEstagEntity> carregarDetalhes(Long codigoProcesso) throws BaseException {
		CommandCarregarDetalhesEdital command = getCommandCarregarDetalhesEdital();
		command.setCodigoProcesso(codigoProcesso);
		getCommandContainer().executeCommand(command);
		return command.getDetalhesEdital();
	}

	/**
	 * Nothing is returned, so the caller gets no identifier of the saved pre-registration through
	 * this method.
	 */
	public void salvarPreCadastro(RhPreCadastroEntity preCadastro) throws BaseException {
		CommandSalvarPreCadastro command = getCommandSalvarPreCadastro();
		command.setPreCadastro(preCadastro);
		getCommandContainer().executeCommand(command);
	}
}
